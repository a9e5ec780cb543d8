/*
 * Draws a choice dialog with Compose: a title, a scrolling list of option tiles and an optional
 * footer, dismissed through onDismiss. ChoiceDialog works out which arguments changed, then hands
 * the title, body and button slot lambdas to DialogSupport.alertDialog. The body slot emits a
 * column holding a LazyColumn; addChoiceItemsBody fills that list, and each item draws a
 * ChoiceTile. The selected index is passed down by value, so a tile is highlighted only when its
 * index equals it, and tapping a tile reports its index to onSelect. ChoiceDialog and ChoiceTile
 * each register a restart lambda that calls them again with the force bit set.
 */
package org.tortara.sonsofsparta.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import unnamed.AlignmentFunction;
import unnamed.DialogSupport;
import unnamed.IconElement;
import unnamed.NodeUpdater;
import unnamed.Shims;
import unnamed.SpacedArrangement;
import unnamed.SurfaceElement;
import unnamed.TextElement;

public final class ChoiceDialogKt {

   /**
    * Builds the dirty mask. For each argument the caller has not already classified, this method
    * places 2 (same) or 4 (different) into that argument's three-bit slot. Slots are shifted by 3
    * per argument after the force bit, so title checks 6, options 48, selected 384, onSelect 3072,
    * onDismiss 24576 and footer 196608.
    */
   public static final void ChoiceDialog(String title, List<ChoiceOption> options, int selected, Function1 onSelect, Function0 onDismiss, Function2 footer, Composer composer, int changed, int defaults) {
      // getClass throws NullPointerException for a null argument before any group is opened;
      // footer is not checked because a null footer is handled below.
      title.getClass();
      options.getClass();
      onSelect.getClass();
      onDismiss.getClass();
      composer = composer.startRestartGroup(-1326231289);
      int dirty = changed;
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(title) ? 4 : 2);
      }

      if ((changed & 48) == 0) {
         if ((changed & 64) == 0) {
            dirty |= composer.changed(options) ? 32 : 16;
         } else {
            dirty |= composer.changedInstance(options) ? 32 : 16;
         }
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(selected) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
      }

      int finalDirty;
      Function2 footerSlot;
      // Bit 32 of defaults means footer was omitted. Both footer slot bits (65536 + 131072 =
      // 196608) are then set, so footer is never compared, and the body uses null in its place.
      if ((defaults & 32) != 0) {
         dirty |= 196608;
         footerSlot = footer;
         finalDirty = dirty;
      } else {
         footerSlot = footer;
         finalDirty = dirty;
         if ((dirty & 196608) == 0) {
            finalDirty = dirty | (composer.changedInstance(footer) ? 131072 : 65536);
         }
      }

      // Mask 74899 keeps the force bit and the low bit of all six slots. 74898 =
      // 2+16+128+1024+8192+65536 means every argument reads same and there is no force, and only
      // that exact case skips; any different or uncertain argument runs the body.
      if (composer.shouldExecute((finalDirty & 74899) != 74898, finalDirty & 1)) {
         // An omitted footer becomes null, so nothing is drawn below the list.
         footerSlot = (defaults & 32) != 0 ? null : footer;
         long cardColor = Palette.INSTANCE.getCard_0d7_KjU();
         // The 28-unit rounded shape and the palette card color are passed straight to
         // alertDialog.
         Shape shape = Shims.rounded(28.0F);
         // rememberComposableLambda keeps each slot lambda instance across recompositions under
         // its fixed key and refreshes only its captured values; the confirm slot captures
         // onDismiss.
         Function2 confirmButton = ComposableLambdaKt.rememberComposableLambda(-1496581185, true, new ActionSlotLambda(onDismiss, (byte)0), composer, 0);
         Function2 titleText = ComposableLambdaKt.rememberComposableLambda(152028219, true, new StringSlotLambda(title, (byte)0), composer, 0);
         // The shift (finalDirty >> 12 & 14) moves onDismiss's slot into the first-argument slot
         // of alertDialog, because onDismiss is passed first. For example, dirty bit 16384
         // (different) becomes 4, and 8192 (same) becomes 2.
         DialogSupport.alertDialog(onDismiss, confirmButton, null, titleText, ComposableLambdaKt.rememberComposableLambda(-509561254, true, new ListSlotLambda(options, selected, onSelect, footerSlot), composer, 0), shape, cardColor, 0L, 0L, 0L, null, composer, (finalDirty >> 12 & 14) | 1769520, 15900);
      } else {
         composer.skipToGroupEnd();
      }

      // A scope is returned only when this group may be restarted; without one, no restart lambda
      // is stored.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The defaults flags are passed back unchanged, so an omitted footer is nulled again when
         // the restart runs.
         Function2 restartFooter = footerSlot;
         // Re-run this dialog with the same arguments on recomposition.
         scope.updateScope((nextComposer, force) -> choiceDialogSlot(title, options, selected, onSelect, onDismiss, restartFooter, changed, defaults, nextComposer, force));
      }

   }

   public static final Unit choiceDialogSlot(String title, List options, int selected, Function1 onSelect, Function0 onDismiss, Function2 footer, int changed, int defaults, Composer composer, int force) {
      return choiceDialogRecompose(title, options, selected, onSelect, onDismiss, footer, changed, defaults, composer, force);
   }

   /**
    * Draws a TextButton that calls onDismiss, with its label taken from a shared singleton lambda.
    * (changed & 3) != 2 skips only when the caller reports same and gives no force bit.
    */
   private static final Unit closeButtonBody(Function0 onDismiss, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         ButtonKt.TextButton(onDismiss, Modifier.Companion, false, null, null, null, null, null, null, ComposableSingletons$ChoiceDialogKt.INSTANCE.getLambda$1928462818$app(), composer, 805306368, 510);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static final Unit choiceTileContent(Function0 onClick, boolean selected, ChoiceOption option, Composer composer, int changed) {
      return choiceTileBody(onClick, selected, option, composer, changed);
   }

   /**
    * Draws the title in the theme's titleLarge style and the palette text color; the theme is read
    * through composer.consume, so this body depends on that composition local.
    */
   private static final Unit dialogLabelBody(String title, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         TextStyle style = ((MaterialTheme.Values) composer.consume(MaterialTheme.INSTANCE.getLocalMaterialTheme())).getTypography().getTitleLarge();
         TextElement.text(title, null, Palette.INSTANCE.getText_0d7_KjU(), 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Emits a column layout node by hand. It starts a reusable node, creates the node on first
    * insertion or reuses the existing one, and sets the measure policy, composition locals and key
    * hash before commit, then the materialized modifier. Everything emitted before endNode becomes
    * a child, so the list and the optional footer stack top to bottom, aligned to the start.
    */
   private static final Unit dialogBodyBody(List options, int selected, Function1 onSelect, Function2 footer, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier.Companion modifier = Modifier.Companion;
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion.getClass();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
         NodeUpdater.commit(composer);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         // The list width is bounded through Shims.widthIn with 360, and items are spaced 8 apart.
         Modifier listModifier = Shims.widthIn(Modifier.Companion, 360.0F);
         SpacedArrangement spacing = new SpacedArrangement(8.0F, new AlignmentFunction((byte)0));
         // The item builder is remembered. It is rebuilt only when the options instance, selected
         // index or onSelect changes, or when the slot still holds Composer.Empty on first
         // composition, so an unchanged dialog reuses the same builder instance.
         boolean inputsChanged = composer.changedInstance(options) | composer.changed(selected) | composer.changed(onSelect);
         Object listContent = composer.rememberedValue();
         if (inputsChanged || listContent == Composer.Companion.getEmpty()) {
            listContent = new ListSelectLambda((byte)0, selected, options, onSelect);
            composer.updateRememberedValue(listContent);
         }

         LazyDslKt.LazyColumn(listModifier, null, null, false, spacing, null, null, true, null, (Function1) listContent, composer, 24582, 494);
         // The two branches use different replace-group keys so Compose keeps the with-footer and
         // without-footer content in separate groups. The footer, when present, follows a 12-unit
         // spacer under the list.
         if (footer == null) {
            composer.startReplaceGroup(-2030809540);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-2030809539);
            SpacerKt.Spacer(Shims.height(modifier, 12.0F), composer, 0);
            footer.invoke(composer, 0);
            composer.endReplaceGroup();
         }

         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Registers one lazy item per option with a null key, so items are identified by position, and
    * uses ChoiceItemType for the content type. ChoiceItemContent, wrapped as a composable lambda,
    * draws each item; an empty list registers zero items and leaves only the footer.
    */
   private static final Unit addChoiceItemsBody(List options, int selected, Function1 onSelect, LazyListScope scope) {
      scope.getClass();
      int count = options.size();
      ChoiceItemType itemType = new ChoiceItemType(options);
      ChoiceItemContent itemContent = new ChoiceItemContent(options, selected, onSelect);
      ComposableLambdaImpl content = new ComposableLambdaImpl(2039820996, true, itemContent);
      scope.items(count, null, itemType, (Function4) content);
      return Unit.INSTANCE;
   }

   /**
    * Adding 1 sets the force bit, so the restarted ChoiceDialog runs its body even if every
    * argument reports same.
    */
   private static final Unit choiceDialogRecompose(String title, List options, int selected, Function1 onSelect, Function0 onDismiss, Function2 footer, int changed, int defaults, Composer composer, int force) {
      ChoiceDialog(title, options, selected, onSelect, onDismiss, footer, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Draws one option as a full-width surface with 20-unit rounded corners, using the same
    * three-bit dirty slots as ChoiceDialog: option 6, selected 48, onClick 384.
    */
   static final void ChoiceTile(ChoiceOption option, boolean selected, Function0 onClick, Composer composer, int changed) {
      composer = composer.startRestartGroup(1926457089);
      int dirty = changed;
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(option) ? 4 : 2);
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(selected) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(onClick) ? 256 : 128;
      }

      // 147 keeps the force bit and the low bit of the three slots; 146 = 2+16+128 means all three
      // are unchanged, which is the only case that skips.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         Palette palette = Palette.INSTANCE;
         long contentColor;
         long containerColor;
         // Selected tiles use cream with onCream content; all others use cardHigh with the normal
         // text color.
         if (selected) {
            containerColor = palette.getCream_0d7_KjU();
            contentColor = palette.getOnCream_0d7_KjU();
         } else {
            containerColor = palette.getCardHigh_0d7_KjU();
            contentColor = palette.getText_0d7_KjU();
         }

         Shape shape = Shims.rounded(20.0F);
         // The content lambda is remembered under a fixed key, captures onClick, selected and
         // option, and draws through choiceTileContent.
         Function2 content = ComposableLambdaKt.rememberComposableLambda(-34574586, true, (Function2<Composer, Integer, Unit>) (slotComposer, slotChanged) -> choiceTileContent(onClick, selected, option, slotComposer, slotChanged), composer, 0);
         SurfaceElement.surface(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), shape, containerColor, contentColor, content, composer, 12582918, 112);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((nextComposer, force) -> choiceTileRestart(option, selected, onClick, changed, nextComposer, force));
      }

   }

   /**
    * Emits a row node and then a column node inside it, both by hand. The first endNode closes the
    * column and the second closes the row, so the check icon emitted between them sits in the row
    * after the text. The whole row is full width, clickable, padded by 18 and 14, with children
    * centered vertically.
    */
   private static final Unit choiceTileBody(Function0 onClick, boolean selected, ChoiceOption option, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         Modifier rowModifier = Shims.padding(Shims.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), onClick), 18.0F, 14.0F);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         ComposeUiNode.Companion.getClass();
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         // The node factory and the four setters fetched here are reused for the inner column.
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(composer, measurePolicySetter, rowPolicy);
         Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(composer, localMapSetter, rowLocals);
         Integer rowKeyHashValue = rowKeyHash;
         Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(composer, keyHashSetter, rowKeyHashValue);
         NodeUpdater.commit(composer);
         Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(composer, modifierSetter, rowMaterialized);
         // Text column takes the remaining row width.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         // The weight element, with fill set to true, is the column's only modifier.
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, measurePolicySetter, columnPolicy);
         NodeUpdater.set(composer, localMapSetter, columnLocals);
         NodeUpdater.set(composer, keyHashSetter, columnKeyHash);
         NodeUpdater.commit(composer);
         NodeUpdater.set(composer, modifierSetter, columnMaterialized);
         String label = option.getLabel();
         CompositionLocal themeKey = MaterialTheme.INSTANCE.getLocalMaterialTheme();
         // The label uses titleSmall from the same theme local that the detail style reads below.
         TextElement.text(label, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getTitleSmall(), composer, 0, 24960, 110590);
         String detail = option.getDetail();
         String shownDetail = null;
         // The detail shows only when it is non-null and not blank, so null, empty and
         // whitespace-only values such as " " all omit it.
         if (detail != null && !StringsKt.isBlank(detail)) {
            shownDetail = detail;
         }

         if (shownDetail == null) {
            composer.startReplaceGroup(1005665915);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1005665916);
            TextStyle detailStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodySmall();
            Palette palette = Palette.INSTANCE;
            // On a selected tile the detail is onCream at 0.7 alpha; otherwise it is textDim.
            TextElement.text(shownDetail, null, selected ? Shims.withAlpha(0.7F, palette.getOnCream_0d7_KjU()) : palette.getTextDim_0d7_KjU(), 0L, null, 0L, null, 0L, 2, false, 2, 0, detailStyle, composer, 0, 24960, 110586);
            composer.endReplaceGroup();
         }

         composer.endNode();
         // A selected tile gets a 12-unit spacer and a filled check icon. An unselected tile gets
         // an empty group under a different key, so the two branches never share slots.
         if (selected) {
            composer.startReplaceGroup(499509232);
            SpacerKt.Spacer(Shims.width(Modifier.Companion, 12.0F), composer, 0);
            IconElement.icon(CheckKt.getCheck(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(499639928);
            composer.endReplaceGroup();
         }

         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Adding 1 sets the force bit, so the restarted tile runs its body.
    */
   private static final Unit choiceTileRecompose(ChoiceOption option, boolean selected, Function0 onClick, int changed, Composer composer, int force) {
      ChoiceTile(option, selected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   // Entry points used by the slot lambda classes.
   public static Unit dialogTitleSlot(String title, Composer composer, int changed) {
      return dialogLabelBody(title, composer, changed);
   }

   public static Unit dialogItemsSlot(List options, int selected, Function1 onSelect, LazyListScope scope) {
      return addChoiceItemsBody(options, selected, onSelect, scope);
   }

   public static Unit choiceTileRestart(ChoiceOption option, boolean selected, Function0 onClick, int changed, Composer composer, int force) {
      return choiceTileRecompose(option, selected, onClick, changed, composer, force);
   }

   public static Unit dialogBodySlot(List options, int selected, Function1 onSelect, Function2 footer, Composer composer, int changed) {
      return dialogBodyBody(options, selected, onSelect, footer, composer, changed);
   }

   public static Unit dialogButtonSlot(Function0 onDismiss, Composer composer, int changed) {
      return closeButtonBody(onDismiss, composer, changed);
   }

   public ChoiceDialogKt() {
   }
}
