package org.tortara.sonsofsparta.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActionSlotLambda;
import unnamed.AlignmentFunction;
import unnamed.BaseModifier;
import unnamed.ChangedFlags;
import unnamed.ClickModifiers;
import unnamed.ColorMath;
import unnamed.ColumnPolicies;
import unnamed.ColumnPolicy;
import unnamed.ComposableLambdas;
import unnamed.ComposerBackend;
import unnamed.ComposerHandle;
import unnamed.DialogSupport;
import unnamed.IconElement;
import unnamed.ItemListBuilder;
import unnamed.ItemListScope;
import unnamed.LazyListElement;
import unnamed.ListSelectLambda;
import unnamed.ListSlotLambda;
import unnamed.LocalKey;
import unnamed.LocalMap;
import unnamed.NodeConstructor;
import unnamed.NodeFactories;
import unnamed.NodeSetter;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.RestartScope;
import unnamed.RestartableLambda;
import unnamed.RoundedShape;
import unnamed.RowPolicies;
import unnamed.RowPolicy;
import unnamed.Sentinels;
import unnamed.ShapeFactory;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.SpacerElement;
import unnamed.StringSlotLambda;
import unnamed.SurfaceElement;
import unnamed.TextChecks;
import unnamed.TextElement;
import unnamed.TextLook;
import unnamed.ThemeLocals;
import unnamed.ThemeValues;
import unnamed.UiConstants;
import unnamed.UiModifier;
import unnamed.UiNode;
import unnamed.VerticalAlign;
import unnamed.WeightModifier;
import unnamed.Widgets;

/**
 * Dialog that lists options as tiles, marks the one at the selected index and passes a clicked
 * index to onSelect.
 */
public final class ChoiceDialogKt {

   /**
    * Each parameter owns a bit pair in changed: title 2/4, options 16/32, selected 128/256,
    * onSelect 1024/2048, onDismiss 8192/16384, footer 65536/131072. The lower value means
    * unchanged and the higher means changed. Bit 1 forces a run, and bit 32 of defaults means
    * footer was not passed.
    */
   public static final void ChoiceDialog(String title, List<ChoiceOption> options, int selected, Function1 onSelect, Function0 onDismiss, Function2 footer, ComposerHandle composer, int changed, int defaults) {
      // Throws NullPointerException when any of the first four arguments is null; footer may be
      // null.
      title.getClass();
      options.getClass();
      onSelect.getClass();
      onDismiss.getClass();
      ComposerBackend backend = (ComposerBackend) composer;
      backend.startRestartGroup(-1326231289);
      int dirty = changed;
      // A zero pair means the caller did not know, so the composer is asked and its answer is
      // stored in dirty.
      if ((changed & 6) == 0) {
         dirty = changed | (backend.changed(title) ? 4 : 2);
      }

      if ((changed & 48) == 0) {
         // With bit 64 clear, options are checked with changed; with it set, they are checked with
         // changedInstance.
         if ((changed & 64) == 0) {
            dirty |= backend.changed(options) ? 32 : 16;
         } else {
            dirty |= backend.changedInstance(options) ? 32 : 16;
         }
      }

      if ((changed & 384) == 0) {
         dirty |= backend.changedInt(selected) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= backend.changedInstance(onSelect) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= backend.changedInstance(onDismiss) ? 16384 : 8192;
      }

      int finalDirty;
      Function2 footerSlot;
      // When footer is defaulted both of its bits are set, so it is never asked about.
      if ((defaults & 32) != 0) {
         dirty |= 196608;
         footerSlot = footer;
         finalDirty = dirty;
      } else {
         footerSlot = footer;
         finalDirty = dirty;
         if ((dirty & 196608) == 0) {
            finalDirty = dirty | (backend.changedInstance(footer) ? 131072 : 65536);
         }
      }

      // 74899 masks bit 1 and the lower bit of every pair. The body is skipped only when the
      // result is exactly 74898, meaning every parameter reported unchanged and no run was forced.
      if (backend.shouldExecute(finalDirty & 1, (finalDirty & 74899) != 74898)) {
         // A defaulted footer becomes null, which leaves out the spacer and footer under the list.
         footerSlot = (defaults & 32) != 0 ? null : footer;
         long cardColor = Palette.INSTANCE.getCard_0d7_KjU();
         RoundedShape shape = ShapeFactory.rounded(28.0F);
         // The button slot captures only onDismiss.
         Function2 confirmButton = ComposableLambdas.composableLambda(-1496581185, new ActionSlotLambda(onDismiss, (byte)0), backend);
         Function2 titleText = ComposableLambdas.composableLambda(152028219, new StringSlotLambda(title, (byte)0), backend);
         // (finalDirty >> 12 & 14) moves onDismiss's pair down to the lowest pair: 8192 >> 12 = 2
         // and 16384 >> 12 = 4, matching its first-argument position.
         DialogSupport.alertDialog(onDismiss, confirmButton, null, titleText, ComposableLambdas.composableLambda(-509561254, new ListSlotLambda(options, selected, onSelect, footerSlot), backend), shape, cardColor, 0L, 0L, 0L, null, backend, (finalDirty >> 12 & 14) | 1769520, 15900);
      } else {
         backend.skipToGroupEnd();
      }

      // A non-null scope can rerun this group on its own; the block keeps the original arguments,
      // changed and defaults.
      RestartScope scope = backend.endRestartGroup();
      if (scope != null) {
         Function2 restartFooter = footerSlot;
         // Re-run this dialog with the same arguments on recomposition.
         scope.block = (nextComposer, force) -> choiceDialogSlot(title, options, selected, onSelect, onDismiss, restartFooter, changed, defaults, (ComposerHandle) nextComposer, (Integer) force);
      }

   }

   /**
    * Public entry for the restart block; forwards everything unchanged.
    */
   public static final Unit choiceDialogSlot(String title, List options, int selected, Function1 onSelect, Function0 onDismiss, Function2 footer, int changed, int defaults, ComposerHandle composer, int force) {
      return choiceDialogRecompose(title, options, selected, onSelect, onDismiss, footer, changed, defaults, composer, force);
   }

   private static final Unit closeButtonBody(Function0 onDismiss, ComposerHandle composer, int changed) {
      ComposerBackend backend = (ComposerBackend) composer;
      // Runs unless changed & 3 is exactly 2, meaning the slot reported unchanged and was not
      // forced.
      if (backend.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Widgets.textButton(onDismiss, null, false, null, null, null, ComposableSingletons$ChoiceDialogKt.INSTANCE.getLambda$1928462818$app(), backend, 805306368);
      } else {
         backend.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static final Unit choiceTileContent(Function0 onClick, boolean selected, ChoiceOption option, ComposerHandle composer, int changed) {
      return choiceTileBody(onClick, selected, option, composer, changed);
   }

   /**
    * Draws the title in the theme's title style and the palette text colour.
    */
   private static final Unit dialogLabelBody(String title, ComposerHandle composer, int changed) {
      ComposerBackend backend = (ComposerBackend) composer;
      if (backend.shouldExecute(changed & 1, (changed & 3) != 2)) {
         TextLook style = ((ThemeValues) backend.consume(ThemeLocals.localTheme)).typography.titleStyle;
         TextElement.text(title, null, Palette.INSTANCE.getText_0d7_KjU(), 0L, null, 0L, null, 0L, 0, false, 0, 0, style, backend, 0, 0, 131066);
      } else {
         backend.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Builds a column holding the option list and, only when footer is non-null, a 12 spacer and
    * the footer.
    */
   private static final Unit dialogBodyBody(List options, int selected, Function1 onSelect, Function2 footer, ComposerHandle composer, int changed) {
      ComposerBackend backend = (ComposerBackend) composer;
      if (backend.shouldExecute(changed & 1, (changed & 3) != 2)) {
         ColumnPolicy columnPolicy = ColumnPolicies.column(Widgets.topArrangement, backend, 0);
         int keyHash = Long.hashCode(backend.compoundKeyHash);
         LocalMap locals = backend.currentLocalMap();
         BaseModifier modifier = BaseModifier.INSTANCE;
         UiModifier materialized = DialogSupport.materialize(backend, modifier);
         UiNode.companion.getClass();
         // A node is created only while inserting; otherwise the existing node at this position is
         // reused.
         backend.startReusableNode();
         if (backend.inserting) {
            backend.createNode(NodeFactories.layoutNode);
         } else {
            backend.useNode();
         }

         // Measure policy, locals and key hash are set before commit; the modifier is set after
         // it.
         NodeUpdater.set(backend, UiConstants.measurePolicySetter, columnPolicy);
         NodeUpdater.set(backend, UiConstants.localMapSetter, locals);
         NodeUpdater.set(backend, UiConstants.keyHashSetter, keyHash);
         NodeUpdater.commit(backend);
         NodeUpdater.set(backend, UiConstants.modifierSetter, materialized);
         // The list is capped at 360 wide, with 8 between items.
         UiModifier listModifier = SizeModifiers.maxWidth(360.0F);
         SpacedArrangement spacing = new SpacedArrangement(8.0F, new AlignmentFunction((byte)0));
         // Plain | makes all three checks run on every pass, even after an earlier one reports a
         // change.
         boolean inputsChanged = backend.changedInstance(options) | backend.changedInt(selected) | backend.changed(onSelect);
         Object listContent = backend.rememberedValue();
         // The item builder is rebuilt when the options instance, selected or onSelect changes, or
         // when nothing is stored yet.
         if (inputsChanged || listContent == Sentinels.EMPTY) {
            listContent = new ListSelectLambda((byte)0, selected, options, onSelect);
            backend.updateRememberedValue(listContent);
         }

         LazyListElement.lazyColumn(24582, 494, null, spacing, null, backend, null, (Function1)listContent, null, listModifier, null, false);
         // Each branch uses its own group key, so adding or removing the footer replaces the group
         // instead of reusing the other branch's contents.
         if (footer == null) {
            backend.startReplaceGroup(-2030809540);
            backend.endGroup(false);
         } else {
            backend.startReplaceGroup(-2030809539);
            SpacerElement.spacer(backend, SizeModifiers.height(modifier, 12.0F));
            footer.invoke(backend, 0);
            backend.endGroup(false);
         }

         // Closes the column node opened by startReusableNode.
         backend.endGroup(true);
      } else {
         backend.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Registers one item per option with no key. ChoiceItemType supplies the content type and
    * ChoiceItemContent draws each item. An empty list adds no items.
    */
   private static final Unit addChoiceItemsBody(List options, int selected, Function1 onSelect, ItemListScope scope) {
      scope.getClass();
      int count = options.size();
      ChoiceItemType itemType = new ChoiceItemType(options);
      ChoiceItemContent itemContent = new ChoiceItemContent(options, selected, onSelect);
      RestartableLambda content = new RestartableLambda(2039820996, true, itemContent);
      ((ItemListBuilder)scope).addItems(count, null, itemType, content);
      return Unit.INSTANCE;
   }

   /**
    * Sets bit 1 in changed so the rerun is forced; defaults are passed through as they were.
    */
   private static final Unit choiceDialogRecompose(String title, List options, int selected, Function1 onSelect, Function0 onDismiss, Function2 footer, int changed, int defaults, ComposerHandle composer, int force) {
      ChoiceDialog(title, options, selected, onSelect, onDismiss, footer, composer, ChangedFlags.update(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Surface tile for one option; selected switches it to the cream colours. Flag pairs: option
    * 2/4, selected 16/32, onClick 128/256.
    */
   static final void ChoiceTile(ChoiceOption option, boolean selected, Function0 onClick, ComposerHandle composer, int changed) {
      ComposerBackend backend = (ComposerBackend)composer;
      backend.startRestartGroup(1926457089);
      int dirty = changed;
      if ((changed & 6) == 0) {
         dirty = changed | (backend.changed(option) ? 4 : 2);
      }

      if ((changed & 48) == 0) {
         dirty |= backend.changedBoolean(selected) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= backend.changedInstance(onClick) ? 256 : 128;
      }

      // 147 masks bit 1 and the lower bit of each pair. Only 146 skips, meaning all three
      // parameters are unchanged and no run is forced.
      if (backend.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         Palette palette = Palette.INSTANCE;
         long contentColor;
         long containerColor;
         if (selected) {
            containerColor = palette.getCream_0d7_KjU();
            contentColor = palette.getOnCream_0d7_KjU();
         } else {
            containerColor = palette.getCardHigh_0d7_KjU();
            contentColor = palette.getText_0d7_KjU();
         }

         RoundedShape shape = ShapeFactory.rounded(20.0F);
         Function2 content = ComposableLambdas.composableLambda(-34574586, (Function2) (slotComposer, slotChanged) -> choiceTileContent(onClick, selected, option, (ComposerHandle) slotComposer, (Integer) slotChanged), backend);
         SurfaceElement.surface(SizeModifiers.fillWidth, shape, containerColor, contentColor, content, backend, 12582918, 112);
      } else {
         backend.skipToGroupEnd();
      }

      RestartScope scope = backend.endRestartGroup();
      if (scope != null) {
         scope.block = (nextComposer, force) -> choiceTileRestart(option, selected, onClick, changed, (ComposerHandle) nextComposer, (Integer) force);
      }

   }

   /**
    * A weighted column holds the label and detail, followed by a check icon only when selected.
    * The whole padded row is the click target.
    */
   private static final Unit choiceTileBody(Function0 onClick, boolean selected, ChoiceOption option, ComposerHandle composer, int changed) {
      ComposerBackend backend = (ComposerBackend) composer;
      if (backend.shouldExecute(changed & 1, (changed & 3) != 2)) {
         UiModifier rowModifier = PaddingModifiers.padding(ClickModifiers.clickable(SizeModifiers.fillWidth, onClick), 18.0F, 14.0F);
         VerticalAlign centerVertically = UiConstants.centerVertically;
         RowPolicy rowPolicy = RowPolicies.row(Widgets.startArrangement, centerVertically, backend, 48);
         int rowKeyHash = Long.hashCode(backend.compoundKeyHash);
         LocalMap rowLocals = backend.currentLocalMap();
         UiModifier rowMaterialized = DialogSupport.materialize(backend, rowModifier);
         UiNode.companion.getClass();
         backend.startReusableNode();
         boolean inserting = backend.inserting;
         NodeConstructor nodeFactory = NodeFactories.layoutNode;
         if (inserting) {
            backend.createNode(nodeFactory);
         } else {
            backend.useNode();
         }

         NodeSetter measurePolicySetter = UiConstants.measurePolicySetter;
         NodeUpdater.set(backend, measurePolicySetter, rowPolicy);
         NodeSetter localMapSetter = UiConstants.localMapSetter;
         NodeUpdater.set(backend, localMapSetter, rowLocals);
         Integer rowKeyHashValue = rowKeyHash;
         NodeSetter keyHashSetter = UiConstants.keyHashSetter;
         NodeUpdater.set(backend, keyHashSetter, rowKeyHashValue);
         NodeUpdater.commit(backend);
         NodeSetter modifierSetter = UiConstants.modifierSetter;
         NodeUpdater.set(backend, modifierSetter, rowMaterialized);
         // Text column takes the remaining row width.
         WeightModifier weight = new WeightModifier(1.0F, true);
         ColumnPolicy columnPolicy = ColumnPolicies.column(Widgets.topArrangement, backend, 0);
         int columnKeyHash = Long.hashCode(backend.compoundKeyHash);
         LocalMap columnLocals = backend.currentLocalMap();
         UiModifier columnMaterialized = DialogSupport.materialize(backend, weight);
         backend.startReusableNode();
         if (backend.inserting) {
            backend.createNode(nodeFactory);
         } else {
            backend.useNode();
         }

         NodeUpdater.set(backend, measurePolicySetter, columnPolicy);
         NodeUpdater.set(backend, localMapSetter, columnLocals);
         NodeUpdater.set(backend, keyHashSetter, columnKeyHash);
         NodeUpdater.commit(backend);
         NodeUpdater.set(backend, modifierSetter, columnMaterialized);
         String label = option.getLabel();
         LocalKey themeKey = ThemeLocals.localTheme;
         TextElement.text(label, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, ((ThemeValues) backend.consume(themeKey)).typography.labelStyle, backend, 0, 24960, 110590);
         String detail = option.getDetail();
         String shownDetail = null;
         // A null or blank detail draws nothing, but its replace group still opens and closes.
         if (detail != null && !TextChecks.isBlank(detail)) {
            shownDetail = detail;
         }

         if (shownDetail == null) {
            backend.startReplaceGroup(1005665915);
            backend.endGroup(false);
         } else {
            backend.startReplaceGroup(1005665916);
            TextLook detailStyle = ((ThemeValues) backend.consume(themeKey)).typography.detailStyle;
            Palette palette = Palette.INSTANCE;
            // On a selected tile the detail uses onCream at 0.7 alpha; otherwise it uses the dim
            // text colour.
            TextElement.text(shownDetail, null, selected ? ColorMath.withAlpha(0.7F, palette.getOnCream_0d7_KjU()) : palette.getTextDim_0d7_KjU(), 0L, null, 0L, null, 0L, 2, false, 2, 0, detailStyle, backend, 0, 24960, 110586);
            backend.endGroup(false);
         }

         // Closes the text column before the icon, so the spacer and icon sit in the row.
         backend.endGroup(true);
         if (selected) {
            backend.startReplaceGroup(499509232);
            SpacerElement.spacer(backend, SizeModifiers.width(BaseModifier.INSTANCE, 12.0F));
            IconElement.icon(Widgets.checkIcon(), null, null, 0L, backend, 48, 12);
            backend.endGroup(false);
         } else {
            backend.startReplaceGroup(499639928);
            backend.endGroup(false);
         }

         // Closes the row node.
         backend.endGroup(true);
      } else {
         backend.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Sets bit 1 in changed so the rerun is forced.
    */
   private static final Unit choiceTileRecompose(ChoiceOption option, boolean selected, Function0 onClick, int changed, ComposerHandle composer, int force) {
      ChoiceTile(option, selected, onClick, composer, ChangedFlags.update(changed | 1));
      return Unit.INSTANCE;
   }

   // Entry points used by the slot lambda classes.
   public static Unit dialogTitleSlot(String title, ComposerHandle composer, int changed) {
      return dialogLabelBody(title, composer, changed);
   }

   public static Unit dialogItemsSlot(List options, int selected, Function1 onSelect, ItemListScope scope) {
      return addChoiceItemsBody(options, selected, onSelect, scope);
   }

   public static Unit choiceTileRestart(ChoiceOption option, boolean selected, Function0 onClick, int changed, ComposerHandle composer, int force) {
      return choiceTileRecompose(option, selected, onClick, changed, composer, force);
   }

   public static Unit dialogBodySlot(List options, int selected, Function1 onSelect, Function2 footer, ComposerHandle composer, int changed) {
      return dialogBodyBody(options, selected, onSelect, footer, composer, changed);
   }

   public static Unit dialogButtonSlot(Function0 onDismiss, ComposerHandle composer, int changed) {
      return closeButtonBody(onDismiss, composer, changed);
   }

   public ChoiceDialogKt() {
   }
}
