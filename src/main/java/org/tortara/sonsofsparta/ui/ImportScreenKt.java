package org.tortara.sonsofsparta.ui;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.tortara.sonsofsparta.R;

import unnamed.ai;
import unnamed.b3;
import unnamed.bq;
import unnamed.cn0;
import unnamed.d40;
import unnamed.db;
import unnamed.dd1;
import unnamed.ed0;
import unnamed.ez0;
import unnamed.h51;
import unnamed.i31;
import unnamed.ic;
import unnamed.j70;
import unnamed.jc;
import unnamed.jl0;
import unnamed.jx;
import unnamed.ll0;
import unnamed.lu;
import unnamed.m8;
import unnamed.mu;
import unnamed.n;
import unnamed.na1;
import unnamed.nq0;
import unnamed.ns;
import unnamed.nv;
import unnamed.o71;
import unnamed.oi;
import unnamed.oj;
import unnamed.p8;
import unnamed.rt0;
import unnamed.s4;
import unnamed.sc0;
import unnamed.t60;
import unnamed.tc0;
import unnamed.th;
import unnamed.tu;
import unnamed.tv;
import unnamed.ud0;
import unnamed.uf;
import unnamed.vt0;
import unnamed.w2;
import unnamed.w51;
import unnamed.wf;
import unnamed.wk;
import unnamed.wt0;
import unnamed.xc0;
import unnamed.xd0;
import unnamed.xf;

public final class ImportScreenKt {
    /**
     * Import screen. It shows a progress card while importProgress is non-null, otherwise the two
     * import buttons. Any errorMessage is shown underneath in either case.
     */
    public static final void ImportScreen(ImportProgress importProgress, String errorMessage, Function0 onInternalCopy, Function0 onPickPackage, ai composer, int changed) {
        jx composerImpl = (jx) composer;
        composerImpl.W(443314504);
        int dirty;
        // Each parameter has its own bit slot in changed and dirty: importProgress uses mask 6,
        // errorMessage 0x30, onInternalCopy 0x180 and onPickPackage 0xc00. A slot is filled here
        // only when the caller left it empty. Each check yields the slot's upper value (4, 32,
        // 256, 2048) or its lower value (2, 16, 128, 1024).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(importProgress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(errorMessage) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onInternalCopy) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onPickPackage) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 plus the low bit of every slot. The comparison with 1170
        // (2|16|128|1024) is false only when every slot holds its lower value and bit 0 is clear.
        // Only in that case does the else branch at the bottom run instead of emitting the layout.
        if (composerImpl.N(dirty & 1, (dirty & 0x493) != 1170)) {
            // Full-size box holding the backdrop and the content row
            ud0 modifierBase = ud0.a;
            xd0 boxModifier = ez0.c(modifierBase, 1.0f);
            ed0 boxPolicy = db.c(b3.g, false);
            int boxHash = Long.hashCode(composerImpl.T);
            cn0 boxLocals = composerImpl.l();
            xd0 boxMaterialized = s4.v(composerImpl, boxModifier);
            th.d.getClass();
            composerImpl.Y();
            boolean inserting = composerImpl.S;
            oi nodeFactory = t60.U;
            if (inserting) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.i0();
            }
            xf setPolicy = b3.D;
            lu.w(composerImpl, setPolicy, boxPolicy);
            xf setLocals = b3.C;
            lu.w(composerImpl, setLocals, boxLocals);
            Integer boxHashValue = boxHash;
            xf setHash = b3.E;
            lu.w(composerImpl, setHash, boxHashValue);
            lu.t(composerImpl);
            xf setModifier = b3.B;
            lu.w(composerImpl, setModifier, boxMaterialized);
            CommonKt.Backdrop(composerImpl, 0);
            xd0 rowModifier = wk.F(wk.M(ez0.c(modifierBase, 1.0f)), 40.0f, 28.0f);
            // The row's arrangement uses a 40.0f gap, the same value as the row's horizontal
            // padding above.
            wt0 rowPolicy = vt0.a(new p8(40.0f, new m8((byte) 0)), b3.q, composerImpl, 54);
            int rowHash = Long.hashCode(composerImpl.T);
            cn0 rowLocals = composerImpl.l();
            xd0 rowMaterialized = s4.v(composerImpl, rowModifier);
            composerImpl.Y();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.i0();
            }
            lu.w(composerImpl, setPolicy, rowPolicy);
            lu.w(composerImpl, setLocals, rowLocals);
            lu.w(composerImpl, setHash, rowHash);
            lu.t(composerImpl);
            lu.w(composerImpl, setModifier, rowMaterialized);
            ll0 cover = tu.F(R.drawable.cover, composerImpl);
            xd0 coverModifier = dd1.h(ez0.b(modifierBase, 0.8f));
            bq themeLocal = xc0.b;
            sc0.a(cover, "God of War Sons of Sparta", wk.k(sc0.F(coverModifier, 24.0f, ((tc0) composerImpl.j(themeLocal)).c.d), ((tc0) composerImpl.j(themeLocal)).c.d), null, oj.a, 0.0f, null, composerImpl, 24632, 104);
            // The column takes the row's remaining width after the cover, because the weight is
            // 1.0f with fill set to true.
            j70 columnWeight = new j70(1.0f, true);
            wf columnPolicy = uf.a(o71.c, composerImpl, 6);
            int columnHash = Long.hashCode(composerImpl.T);
            cn0 columnLocals = composerImpl.l();
            xd0 columnMaterialized = s4.v(composerImpl, columnWeight);
            composerImpl.Y();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.i0();
            }
            lu.w(composerImpl, setPolicy, columnPolicy);
            lu.w(composerImpl, setLocals, columnLocals);
            lu.w(composerImpl, setHash, columnHash);
            lu.t(composerImpl);
            lu.w(composerImpl, setModifier, columnMaterialized);
            Palette palette = Palette.INSTANCE;
            CommonKt.StatusLabel_RPmYEkk("Precisa dos dados do jogo", palette.getWarning_0d7_KjU(), composerImpl, 6);
            tu.c(composerImpl, ez0.d(modifierBase, 10.0f));
            w51 titleStyle = tv.y(composerImpl).c;
            h51.b("God of War Sons of Sparta", null, palette.getText_0d7_KjU(), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 6, 0, 131066);
            w51 titleIdStyle = tv.y(composerImpl).k;
            h51.b("CUSA57767", null, palette.getTextDim_0d7_KjU(), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleIdStyle, composerImpl, 6, 0, 131066);
            tu.c(composerImpl, ez0.d(modifierBase, 18.0f));
            w51 instructionStyle = tv.y(composerImpl).k;
            h51.b("Escolha a pasta com o jogo extraído (a que tem eboot.bin e sce_sys).", null, palette.getText_0d7_KjU(), 0L, null, 0L, null, 0L, 0, false, 0, 0, instructionStyle, composerImpl, 6, 0, 131066);
            tu.c(composerImpl, ez0.d(modifierBase, 22.0f));
            // While a copy is running the buttons are not emitted, so neither callback can be
            // triggered again until importProgress goes back to null.
            if (importProgress != null) {
                // Copy in progress: show the progress card instead of the buttons
                composerImpl.V(-1879906817);
                long cardColor = palette.getCard_0d7_KjU();
                rt0 cardShape = ((tc0) composerImpl.j(themeLocal)).c.c;
                i31.a(ez0.a, cardShape, cardColor, 0L, d40.C(-1568919458, new n(importProgress, (byte) 9), composerImpl), composerImpl, 12582918, 120);
                composerImpl.p(false);
            } else {
                composerImpl.V(-1879041421);
                ns fillWidth = ez0.a;
                xd0 copyButtonModifier = ez0.d(fillWidth, 60.0f);
                jl0 buttonDefaults = jc.a;
                ic copyButtonColors = jc.a(palette.getCream_0d7_KjU(), palette.getOnCream_0d7_KjU(), composerImpl);
                ComposableSingletons$ImportScreenKt singletons = ComposableSingletons$ImportScreenKt.INSTANCE;
                // (dirty >> 6) & 14 moves onInternalCopy's slot down to the first-parameter
                // position. For example, 0x100 >> 6 = 4.
                o71.c(onInternalCopy, copyButtonModifier, false, null, copyButtonColors, null, null, singletons.getLambda$_2072397124$app(), composerImpl, ((dirty >> 6) & 14) | 805306416, 492);
                tu.c(composerImpl, ez0.d(modifierBase, 12.0f));
                // The same shift for onPickPackage, this time by 9. For example, 0x800 >> 9 = 4.
                o71.j(onPickPackage, ez0.d(fillWidth, 56.0f), false, null, jc.b(palette.getCardHigh_0d7_KjU(), palette.getText_0d7_KjU(), composerImpl), null, null, singletons.getLambda$756853790$app(), composerImpl, ((dirty >> 9) & 14) | 805306416, 492);
                tu.c(composerImpl, ez0.d(modifierBase, 8.0f));
                w51 hintStyle = tv.y(composerImpl).k;
                h51.b("Usar a pasta onde o jogo está pede a permissão de acesso a todos os arquivos.", null, palette.getTextDim_0d7_KjU(), 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composerImpl, 6, 0, 131066);
                composerImpl.p(false);
            }
            // The error text comes after the if/else above, so it appears under either the
            // progress card or the buttons.
            if (errorMessage != null) {
                composerImpl.V(-1877548368);
                tu.c(composerImpl, ez0.d(modifierBase, 14.0f));
                w51 errorStyle = tv.y(composerImpl).k;
                // (dirty >> 3) & 14 passes errorMessage's slot as the text's slot. For example,
                // 0x20 >> 3 = 4.
                h51.b(errorMessage, null, palette.getError_0d7_KjU(), 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composerImpl, (dirty >> 3) & 14, 0, 131066);
                composerImpl.p(false);
            } else {
                // The empty V/p pair keeps this branch the same shape as the one above. Both
                // branches open and close one group.
                composerImpl.V(-1877384998);
                composerImpl.p(false);
            }
            // These three p(true) calls pair with the three Y() calls for the column, row and box,
            // innermost first. Any layout added or removed must keep the counts equal.
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        nq0 scope = composerImpl.r();
        if (scope != null) {
            // The restart lambda gets the caller's original changed, not dirty, so slots computed
            // in this pass are not carried into the next one.
            scope.d = new w2(importProgress, errorMessage, onInternalCopy, onPickPackage, changed);
        }
    }

    private static final Unit ImportScreen$lambda$0$0$0$0(ImportProgress importProgress, ai composer, int changed) {
        // Bits 0–1 equal to 2 is the only case that skips this card's content.
        boolean shouldCompose = (changed & 3) != 2;
        int skipFlag = changed & 1;
        jx composerImpl = (jx) composer;
        if (composerImpl.N(skipFlag, shouldCompose)) {
            xd0 columnModifier = wk.E();
            wf columnPolicy = uf.a(o71.b, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.T);
            cn0 columnLocals = composerImpl.l();
            xd0 columnMaterialized = s4.v(composerImpl, columnModifier);
            th.d.getClass();
            composerImpl.Y();
            if (composerImpl.S) {
                composerImpl.k(t60.U);
            } else {
                composerImpl.i0();
            }
            lu.w(composerImpl, b3.D, columnPolicy);
            lu.w(composerImpl, b3.C, columnLocals);
            Integer columnHashValue = columnHash;
            lu.w(composerImpl, b3.E, columnHashValue);
            lu.t(composerImpl);
            lu.w(composerImpl, b3.B, columnMaterialized);
            bq themeLocal = xc0.b;
            w51 headingStyle = ((tc0) composerImpl.j(themeLocal)).b.h;
            h51.b("Copiando o jogo…", null, 0L, 0L, nv.j, 0L, null, 0L, 0, false, 0, 0, headingStyle, composerImpl, 1572870, 0, 131006);
            ud0 modifierBase = ud0.a;
            tu.c(composerImpl, ez0.d(modifierBase, 12.0f));
            na1.a(ez0.a, 0L, 0L, null, null, 0.0f, 0.0f, 0.0f, 0.0f, composerImpl, 6);
            tu.c(composerImpl, ez0.d(modifierBase, 10.0f));
            // Bytes are divided by 10^9, giving decimal gigabytes with one decimal place. For
            // example, 2,500,000,000 bytes and 812 files gives "2.5 GB · 812 arquivos". No locale
            // is passed, so the decimal separator follows the device's default locale.
            String summary = String.format("%.1f GB · %d arquivos", Arrays.copyOf(new Object[]{Double.valueOf(importProgress.getCopiedBytes() / 1.0E9d), Integer.valueOf(importProgress.getFiles())}, 2));
            w51 summaryStyle = ((tc0) composerImpl.j(themeLocal)).b.k;
            h51.b(summary, null, Palette.INSTANCE.getTextDim_0d7_KjU(), 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composerImpl, 0, 0, 131066);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ImportScreen$lambda$1(ImportProgress importProgress, String errorMessage, Function0 onInternalCopy, Function0 onPickPackage, int changed, ai composer, int ignored) {
        // Bit 0 is set on changed before it is passed on.
        ImportScreen(importProgress, errorMessage, onInternalCopy, onPickPackage, composer, mu.X(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry point for the copying card's content; it only delegates.
     */
    public static Unit copyingCardContent(ImportProgress importProgress, ai composer, int changed) {
        return ImportScreen$lambda$0$0$0$0(importProgress, composer, changed);
    }

    /**
     * Entry point used to run ImportScreen again with its original arguments; it only delegates.
     */
    public static Unit restartImportScreen(ImportProgress importProgress, String errorMessage, Function0 onInternalCopy, Function0 onPickPackage, int changed, ai composer, int ignored) {
        return ImportScreen$lambda$1(importProgress, errorMessage, onInternalCopy, onPickPackage, changed, composer, ignored);
    }
}
