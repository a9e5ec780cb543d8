/*
 * Draws the game-data import screen with Jetpack Compose: a full-size box with the backdrop, then
 * a row with the cover art and a weighted column holding the title, the title id and instructions.
 * When importProgress is non-null, the column shows a card with a heading, a
 * WavyProgressIndicator.linear bar and a size and file-count summary. Otherwise it shows two
 * buttons that call onInternalCopy and onPickPackage, plus a hint. A non-null errorMessage adds a
 * line in the error colour under either branch. ImportScreen records which arguments changed in a
 * bit mask so an unchanged call can be skipped, and it registers a restart so it can be recomposed
 * on its own.
 */
package org.tortara.sonsofsparta.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.tortara.sonsofsparta.R;

import unnamed.AlignmentFunction;
import unnamed.ButtonColorDefaults;
import unnamed.NodeUpdater;
import unnamed.Shims;
import unnamed.SpacedArrangement;
import unnamed.SurfaceElement;
import unnamed.TextElement;
import unnamed.WavyProgressIndicator;

public final class ImportScreenKt {
    /**
     * changed carries two bits per parameter in call order: bits 1-2 for importProgress, 4-5 for
     * errorMessage, 7-8 for onInternalCopy and 10-11 for onPickPackage, with bit 0 set on a
     * restart. A zero pair means the caller did not know, so the composer is asked and the pair is
     * filled with the upper bit (changed) or the lower bit (same).
     */
    public static final void ImportScreen(ImportProgress importProgress, String errorMessage, Function0 onInternalCopy, Function0 onPickPackage, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(443314504);
        int dirty;
        // If the caller already supplied importProgress's pair, dirty starts as changed and no
        // comparison is made for this parameter.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(importProgress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(errorMessage) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Lambdas go through changedInstance, which compares by identity, so a caller that
            // builds a new Function0 on each composition marks this pair changed every time.
            dirty |= composerImpl.changedInstance(onInternalCopy) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onPickPackage) ? 2048 : 1024;
        }
        // The body can be skipped only when the masked bits equal 1170 (2 + 16 + 128 + 1024):
        // every parameter reported as the same and bit 0 clear. If errorMessage changed, bit 5 is
        // set instead of bit 4, the masked value becomes 1154 and the body runs. Bit 0 is passed
        // to shouldExecute as the second argument.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Full-size box holding the backdrop and the content row
            Modifier.Companion modifierBase = Modifier.Companion;
            Modifier boxModifier = SizeKt.fillMaxSize(modifierBase, 1.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The composite key hash of this position is folded from long to int and handed to the
            // node through the composite-key setter.
            int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            ComposeUiNode.Companion.getClass();
            // Each layout node follows the same sequence: startReusableNode, then createNode with
            // the ComposeUiNode constructor while inserting or useNode to reuse the existing node,
            // then the measure policy, locals and hash setters, commit, and the modifier last. The
            // factory and setters fetched here are reused for the row and the column.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setPolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocals, boxLocals);
            Integer boxHashValue = boxHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setHash, boxHashValue);
            NodeUpdater.commit(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, boxMaterialized);
            // Backdrop is emitted first, so the row emitted after it is drawn on top of it inside
            // the box.
            CommonKt.Backdrop(composerImpl, 0);
            // safeDrawingPadding comes before the extra padding of 40 and 28, so the content is
            // first kept clear of the system bars and cutouts and then inset further.
            Modifier rowModifier = Shims.padding(WindowInsetsPadding_androidKt.safeDrawingPadding(SizeKt.fillMaxSize(modifierBase, 1.0f)), 40.0f, 28.0f);
            // The row's two children, the cover and the column, are spaced 40 apart and centred
            // vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(40.0f, new AlignmentFunction((byte) 0)), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocals, rowLocals);
            NodeUpdater.set(composerImpl, setHash, rowHash);
            NodeUpdater.commit(composerImpl);
            NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
            Painter cover = PainterResources_androidKt.painterResource(R.drawable.cover, composerImpl, 0);
            // The cover takes 80% of the available height, and its width follows from the 0.75
            // width-to-height ratio; for example, 500 px of height gives 375 px of width.
            Modifier coverModifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxHeight(modifierBase, 0.8f), 0.75f, false);
            CompositionLocal themeLocal = MaterialTheme.INSTANCE.getLocalMaterialTheme();
            // Shadow and clip both take the theme's large shape, so the shadow follows the same
            // rounded outline as the clipped image. Crop fills those bounds and cuts off any
            // overflow.
            ImageKt.Image(cover, "God of War Sons of Sparta", ClipKt.clip(Shims.shadow(coverModifier, 24.0f, ((MaterialTheme.Values) composerImpl.consume(themeLocal)).getShapes().getLarge()), ((MaterialTheme.Values) composerImpl.consume(themeLocal)).getShapes().getLarge()), null, ContentScale.Companion.getCrop(), 0.0f, null, composerImpl, 24632, 104);
            // With weight 1 and fill true, the column takes all the width left in the row after
            // the cover and the 40 gap.
            Modifier columnWeight = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composerImpl, 6);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnWeight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            NodeUpdater.set(composerImpl, setHash, columnHash);
            NodeUpdater.commit(composerImpl);
            NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
            Palette palette = Palette.INSTANCE;
            // The status label, title, title id and instruction are fixed text; only the part
            // below them depends on the arguments.
            CommonKt.StatusLabel_RPmYEkk("Precisa dos dados do jogo", palette.getWarning_0d7_KjU(), composerImpl, 6);
            SpacerKt.Spacer(Shims.height(modifierBase, 10.0f), composerImpl, 0);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getDisplaySmall();
            TextElement.text("God of War Sons of Sparta", null, palette.getText_0d7_KjU(), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 6, 0, 131066);
            TextStyle titleIdStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyMedium();
            TextElement.text("CUSA57767", null, palette.getTextDim_0d7_KjU(), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleIdStyle, composerImpl, 6, 0, 131066);
            SpacerKt.Spacer(Shims.height(modifierBase, 18.0f), composerImpl, 0);
            TextStyle instructionStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyMedium();
            TextElement.text("Escolha a pasta com o jogo extraído (a que tem eboot.bin e sce_sys).", null, palette.getText_0d7_KjU(), 0L, null, 0L, null, 0L, 0, false, 0, 0, instructionStyle, composerImpl, 6, 0, 131066);
            SpacerKt.Spacer(Shims.height(modifierBase, 22.0f), composerImpl, 0);
            if (importProgress != null) {
                // Copy in progress: show the progress card instead of the buttons
                composerImpl.startReplaceGroup(-1879906817);
                long cardColor = palette.getCard_0d7_KjU();
                Shape cardShape = ((MaterialTheme.Values) composerImpl.consume(themeLocal)).getShapes().getMedium();
                // The card fills the width and uses the card colour and the medium shape. Its
                // content is a lambda remembered under its own key and built from importProgress
                // by ImportScreenLambdas.
                SurfaceElement.surface(SizeKt.fillMaxWidth(modifierBase, 1.0f), cardShape, cardColor, 0L, ComposableLambdaKt.rememberComposableLambda(-1568919458, true, new ImportScreenLambdas(importProgress, (byte) 9), composerImpl, 0), composerImpl, 12582918, 120);
                composerImpl.endReplaceGroup();
            } else {
                // Each branch opens a replace group with its own key, so switching between the
                // progress card and the buttons replaces the other branch's content instead of
                // reusing its slots.
                composerImpl.startReplaceGroup(-1879041421);
                Modifier fillWidth = SizeKt.fillMaxWidth(modifierBase, 1.0f);
                Modifier copyButtonModifier = Shims.height(fillWidth, 60.0f);
                ButtonColors copyButtonColors = ButtonColorDefaults.buttonColors(palette.getCream_0d7_KjU(), palette.getOnCream_0d7_KjU(), composerImpl);
                ComposableSingletons$ImportScreenKt singletons = ComposableSingletons$ImportScreenKt.INSTANCE;
                // ((dirty >> 6) & 14) moves onInternalCopy's pair from bits 7-8 down to bits 1-2,
                // the slot of Button's first parameter, so Button receives the already known state
                // of onClick. The tonal button below does the same with >> 9 for onPickPackage.
                ButtonKt.Button(onInternalCopy, copyButtonModifier, false, null, copyButtonColors, null, null, null, null, singletons.getLambda$_2072397124$app(), composerImpl, ((dirty >> 6) & 14) | 805306416, 492);
                SpacerKt.Spacer(Shims.height(modifierBase, 12.0f), composerImpl, 0);
                ButtonKt.FilledTonalButton(onPickPackage, Shims.height(fillWidth, 56.0f), false, null, ButtonColorDefaults.filledTonalButtonColors(palette.getCardHigh_0d7_KjU(), palette.getText_0d7_KjU(), composerImpl), null, null, null, null, singletons.getLambda$756853790$app(), composerImpl, ((dirty >> 9) & 14) | 805306416, 492);
                SpacerKt.Spacer(Shims.height(modifierBase, 8.0f), composerImpl, 0);
                TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyMedium();
                TextElement.text("Usar a pasta onde o jogo está pede a permissão de acesso a todos os arquivos.", null, palette.getTextDim_0d7_KjU(), 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composerImpl, 6, 0, 131066);
                composerImpl.endReplaceGroup();
            }
            if (errorMessage != null) {
                composerImpl.startReplaceGroup(-1877548368);
                SpacerKt.Spacer(Shims.height(modifierBase, 14.0f), composerImpl, 0);
                TextStyle errorStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyMedium();
                // (dirty >> 3) & 14 moves errorMessage's pair from bits 4-5 to bits 1-2, the slot
                // of text's first parameter.
                TextElement.text(errorMessage, null, palette.getError_0d7_KjU(), 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composerImpl, (dirty >> 3) & 14, 0, 131066);
                composerImpl.endReplaceGroup();
            } else {
                // The empty startReplaceGroup/endReplaceGroup pair keeps this branch the same shape as the one above. Both
                // branches open and close one group.
                composerImpl.startReplaceGroup(-1877384998);
                composerImpl.endReplaceGroup();
            }
            // These three endNode() calls pair with the three startReusableNode() calls for the column, row and box,
            // innermost first. Any layout added or removed must keep the counts equal.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Reached when no argument changed and no restart forced a run; the composer keeps
            // this group's previous output.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the scope stores
        // an ImportScreenRestart with the original arguments and the caller's changed mask, not
        // dirty.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImportScreenRestart(importProgress, errorMessage, onInternalCopy, onPickPackage, changed));
        }
    }

    /**
     * Body of the progress card: a padded column with a semibold heading, a full-width progress
     * bar and the summary line. It is skipped when changed & 3 equals 2, that is bit 1 set and bit
     * 0 clear.
     */
    private static final Unit ImportScreen$lambda$0$0$0$0(ImportProgress importProgress, Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int skipFlag = changed & 1;
        if (composer.shouldExecute(shouldCompose, skipFlag)) {
            Modifier columnModifier = Shims.padding(Modifier.Companion, 20f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
            Integer columnHashValue = columnHash;
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), columnHashValue);
            NodeUpdater.commit(composer);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
            CompositionLocal themeLocal = MaterialTheme.INSTANCE.getLocalMaterialTheme();
            TextStyle headingStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getTitleMedium();
            TextElement.text("Copiando o jogo…", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 1572870, 0, 131006);
            Modifier.Companion modifierBase = Modifier.Companion;
            SpacerKt.Spacer(Shims.height(modifierBase, 12.0f), composer, 0);
            WavyProgressIndicator.linear(SizeKt.fillMaxWidth(modifierBase, 1.0f), 0L, 0L, null, null, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6);
            SpacerKt.Spacer(Shims.height(modifierBase, 10.0f), composer, 0);
            // Bytes are shown as decimal gigabytes with one decimal, so 2,345,000,000 bytes and
            // 1,200 files give "2.3 GB · 1200 arquivos". importProgress is dereferenced here, so a
            // null throws NullPointerException. String.format uses the default locale, so the
            // decimal mark can be a comma.
            String summary = String.format("%.1f GB · %d arquivos", Arrays.copyOf(new Object[]{Double.valueOf(importProgress.getCopiedBytes() / 1.0E9d), Integer.valueOf(importProgress.getFiles())}, 2));
            TextStyle summaryStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyMedium();
            TextElement.text(summary, null, Palette.INSTANCE.getTextDim_0d7_KjU(), 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-runs ImportScreen with the captured arguments. changed | 1 sets bit 0 before it passes
     * through updateChangedFlags, and the trailing int is never read.
     */
    private static final Unit ImportScreen$lambda$1(ImportProgress importProgress, String errorMessage, Function0 onInternalCopy, Function0 onPickPackage, int changed, Composer composer, int ignored) {
        ImportScreen(importProgress, errorMessage, onInternalCopy, onPickPackage, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry to the card body; it forwards its arguments unchanged.
     */
    public static Unit copyingCardContent(ImportProgress importProgress, Composer composer, int changed) {
        return ImportScreen$lambda$0$0$0$0(importProgress, composer, changed);
    }

    public static Unit restartImportScreen(ImportProgress importProgress, String errorMessage, Function0 onInternalCopy, Function0 onPickPackage, int changed, Composer composer, int ignored) {
        return ImportScreen$lambda$1(importProgress, errorMessage, onInternalCopy, onPickPackage, changed, composer, ignored);
    }
}
