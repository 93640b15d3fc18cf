/*
 * Composable file row. FileCard lays out a clickable row holding a thumbnail or file icon, a
 * column with the name and a status line, and a trailing progress, retry or download icon. It
 * first derives dirty masks from the caller's changed masks. It then uses them to decide whether
 * to rebuild the remembered click handler, and keeps the decoded thumbnail in a composer slot tied
 * to the preview array. progressText and formatSize produce the status text, choosing between the
 * raw byte count, bytes / 1024, or bytes / 1024.0 / 1024.0, each with its own text id.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import im.amika.core.Store;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class FilePreview {
    /**
     * changed holds a three-bit field for each of the first ten parameters, starting at bit 1 for
     * file; changed1 holds only onOpen's field. The card reflects state in a fixed priority:
     * upload progress, then failure, then download progress, then whether the file is local.
     */
    public static final void FileCard(Store.File file, boolean isLocal, Float downloadProgress, boolean failed, Float uploadProgress, Function0 onUploadAction, Function0 onRetry, Function0 onFetch, Function0 onDownloadAction, Function0 onLongClick, Function0 onOpen, J0.p_2 composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Intrinsics.checkNotNullParameter(onFetch, "onFetch");
        Intrinsics.checkNotNullParameter(onOpen, "onOpen");
        composer.Y(-598926491);
        int dirty;
        // When the caller leaves a parameter's field at 0, the composer is asked through i, h or
        // g, and the field gets the higher code on true and the lower on false. For file that is 4
        // versus 2, and each later field uses the same pair shifted left by three bits.
        if ((changed & 6) == 0) {
            dirty = (composer.i(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(isLocal) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(downloadProgress) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= composer.h(failed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(uploadProgress) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onUploadAction) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.i(onRetry) ? 1048576 : 524288;
        }
        if ((changed & 0xC00000) == 0) {
            dirty |= composer.i(onFetch) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.i(onDownloadAction) ? 67108864 : 33554432;
        }
        // onLongClick's field is filled the same way in one expression, giving the final mask
        // dirtyAll.
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composer.i(onLongClick) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.i(onOpen) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // The test holds only when every field in dirtyAll carries the bit of its lower code (2,
        // 16, 128 … 268435456) with bit 0 clear, (dirty1 & 3) is 2, and composer.C() is true; then
        // only composer.Q() runs. For example, file's field set to 4 leaves bit 1 clear, so the
        // body is emitted.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            J0.V_2 empty = J0.l_2.a;
            AppColors colors = (AppColors)composer.l(AppLocals.COLORS);
            // Only the presence of each progress value reaches the click handler and its rebuild
            // test, so a changing fraction alone never rebuilds the handler.
            boolean hasDownloadProgress = downloadProgress != null;
            boolean hasUploadProgress = uploadProgress != null;
            composer.W(257318232);
            // The interaction source is created only while the slot read by L() holds the empty
            // marker J0.l_2.a, and is reused afterwards.
            Object interactionValue = composer.L();
            if (interactionValue == empty) {
                interactionValue = new l0.k_2();
                composer.g0(interactionValue);
            }
            l0.k_2 interactionSource = (l0.k_2)interactionValue;
            composer.q(false);
            V0.n_2 modifier = V0.n_2.a;
            V0.q_2 sized = androidx.compose.foundation.layout.c_2.q(modifier, 232);
            // Each field test below compares against the parameter's higher code, for example
            // (dirtyAll & 0x70) == 32 for isLocal and (dirty1 & 0xE) == 4 for onOpen. The
            // non-short-circuit | makes both composer.h calls run on every pass.
            composer.W(257328482);
            // The click handler is rebuilt whenever one of its inputs changes.
            boolean invalid = (dirty1 & 0xE) == 4 | ((dirtyAll & 0x70000) == 131072 | composer.h(hasUploadProgress) | (dirtyAll & 0x1C00) == 2048
                    | (0x380000 & dirtyAll) == 1048576 | (dirtyAll & 0x70) == 32) | composer.h(hasDownloadProgress) | (0xE000000 & dirtyAll) == 67108864
                    | (0x1C00000 & dirtyAll) == 8388608;
            Object clickValue = composer.L();
            if (invalid || clickValue == empty) {
                // The handler receives only the two presence flags, failed, isLocal and method
                // references to five callbacks. onLongClick is passed separately to the clickable
                // modifier.
                composer.g0(clickValue = new ChoiceCallback(hasUploadProgress, onUploadAction::invoke, failed, onRetry::invoke, isLocal, onOpen::invoke, hasDownloadProgress, onDownloadAction::invoke, onFetch::invoke));
            }
            Function0 onClick = (Function0)clickValue;
            composer.q(false);
            V0.q_2 clickable = androidx.compose.foundation.a_2.h(sized, interactionSource, null, onLongClick, onClick, 188);
            V0.h_2 centerVertically = V0.b_2.l;
            m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.h(11), centerVertically, composer, 54);
            // The row, the icon box and the column are emitted with the same steps. Each reads
            // composer.P and n(), calls a0(), then m(factory) when composer.O is true or j0()
            // otherwise. It writes the policy, locals and modifier through J0.d_2.Z, and calls
            // Q.J_2.s only when composer.O is true or the slot differs from the saved hash. Each
            // such node is later matched by a composer.q(true).
            int rowHash = composer.P;
            J0.m0_2 rowLocals = composer.n();
            V0.q_2 rowModifier = V0.a_2.d(composer, clickable);
            t1.n_2 rowFactory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(rowFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, rowPolicy, t1.i_2.e);
            J0.d_2.Z(composer, rowLocals, t1.i_2.d);
            t1.h_2 rowSetHash = t1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), rowHash)) {
                Q.J_2.s(rowHash, composer, rowHash, rowSetHash);
            }
            J0.d_2.Z(composer, rowModifier, t1.i_2.c);
            byte[] preview = file.getPreview();
            composer.W(-2037088939);
            boolean previewChanged = composer.g(preview);
            Object bitmapValue = composer.L();
            // Decode the thumbnail once per preview array; decoding errors give no bitmap.
            if (previewChanged || bitmapValue == empty) {
                byte[] previewBytes = file.getPreview();
                // Starting from null means a null preview array, a decode that returns null and a
                // thrown exception all end with no bitmap.
                bitmapValue = null;
                if (previewBytes != null) {
                    Object decoded;
                    try {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(previewBytes, 0, previewBytes.length);
                        if (bitmap != null) {
                            decoded = new c1.g_2(bitmap);
                        } else {
                            decoded = null;
                        }
                    } catch (Throwable throwable) {
                        // An exception becomes a Result failure, which the instanceof check below
                        // drops instead of storing.
                        decoded = ResultKt.createFailure(throwable);
                    }
                    if (!(decoded instanceof Result.Failure)) {
                        bitmapValue = decoded;
                    }
                    bitmapValue = (c1.g_2)bitmapValue;
                }
                // The result, null included, is written back, so later passes reuse it and decode
                // again only when previewChanged is true.
                composer.g0(bitmapValue);
            }
            c1.g_2 previewBitmap = (c1.g_2)bitmapValue;
            composer.q(false);
            c1.L_2 rectangle = c1.M_2.a;
            // With a bitmap, the image is drawn in a box sized 48 over previewBackground, with
            // u0.e_2.a(8) as its shape. Without one, a box sized 40 on the accent colour holds
            // FileIcon.
            if (previewBitmap != null) {
                composer.W(1275027086);
                r1.I_2 crop = r1.i_2.a;
                e3.a_2.e(previewBitmap,
                        androidx.compose.foundation.a_2.b(c5.e_2.g(androidx.compose.foundation.layout.c_2.m(modifier, 48),
                        u0.e_2.a(8)), colors.previewBackground, rectangle), crop, 0.0F, composer, 24624, 232);
                composer.q(false);
            } else {
                composer.W(1275282650);
                V0.q_2 iconBackground = androidx.compose.foundation.a_2.b(c5.e_2.g(androidx.compose.foundation.layout.c_2.m(modifier, 40),
                        u0.e_2.a), colors.accent, rectangle);
                r1.F_2 boxPolicy = m0.q_2.e(V0.b_2.e, false);
                int boxHash = composer.P;
                J0.m0_2 boxLocals = composer.n();
                V0.q_2 boxModifier = V0.a_2.d(composer, iconBackground);
                t1.n_2 boxFactory = t1.i_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(boxFactory);
                } else {
                    composer.j0();
                }
                J0.d_2.Z(composer, boxPolicy, t1.i_2.e);
                J0.d_2.Z(composer, boxLocals, t1.i_2.d);
                t1.h_2 boxSetHash = t1.i_2.f;
                if (composer.O || !Intrinsics.areEqual(composer.L(), boxHash)) {
                    Q.J_2.s(boxHash, composer, boxHash, boxSetHash);
                }
                J0.d_2.Z(composer, boxModifier, t1.i_2.c);
                IconsKt.FileIcon(17, 6, colors.iconTint, composer);
                // The q(true) matches the box node opened above; the following q(false) matches
                // W(1275282650).
                composer.q(true);
                composer.q(false);
            }
            V0.q_2 columnWeight = m0.V_2.a();
            m0.v_2 columnPolicy = m0.u_2.a(m0.l_2.c, V0.b_2.n, composer, 0);
            int columnHash = composer.P;
            J0.m0_2 columnLocals = composer.n();
            V0.q_2 columnModifier = V0.a_2.d(composer, columnWeight);
            t1.n_2 columnFactory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(columnFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, columnPolicy, t1.i_2.e);
            J0.d_2.Z(composer, columnLocals, t1.i_2.d);
            t1.h_2 columnSetHash = t1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
                Q.J_2.s(columnHash, composer, columnHash, columnSetHash);
            }
            J0.d_2.Z(composer, columnModifier, t1.i_2.c);
            String name = file.getName();
            composer.W(1807604629);
            // A null name falls back to the text N4.l_2.w returns for a fixed id.
            String title = name == null ? N4.l_2.w(2131820784, composer) : name;
            composer.q(false);
            H1.r_2 fontFamily = Typography.tabularFamily;
            C1.L_2 titleStyle = Typography.textStyle(15, H1.z_2.f);
            G0.P3_2.b(title, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 0, 3072,
                    57338);
            String subtitle;
            // The status line follows the same priority as the trailing icon. Take a file with
            // uploadProgress 0.4 that also has failed set: the line shows upload progress, but its
            // colour is errorColor, because the colour below depends on failed alone.
            if (uploadProgress != null) {
                composer.W(1807616091);
                // Shifting dirtyAll right by 9 moves uploadProgress's field (0xE000) into the 0x70
                // position of progressText's second parameter.
                subtitle = progressText(file.getByteCount(), uploadProgress, composer, dirtyAll >> 9 & 0x70);
                composer.q(false);
            } else if (failed) {
                subtitle = Q.J_2.i(composer, 1807618128, 2131820783, composer, false);
            } else if (downloadProgress != null) {
                composer.W(1807621015);
                // The shift by 3 moves downloadProgress's field (0x380) into that same 0x70
                // position.
                subtitle = progressText(file.getByteCount(), downloadProgress, composer, dirtyAll >> 3 & 0x70);
                composer.q(false);
            } else {
                composer.W(1807622865);
                subtitle = formatSize(file.getByteCount(), composer);
                composer.q(false);
            }
            C1.L_2 subtitleStyle = Typography.textStyle(12, H1.z_2.e);
            long errorColor = colors.error;
            G0.P3_2.b(subtitle, null, failed ? errorColor : colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, subtitleStyle, composer,
                    0, 3072, 57338);
            composer.q(true);
            if (hasUploadProgress) {
                composer.W(-2037028699);
                // The shift by 12 and the & 0xE bring uploadProgress's field down to bits 1–3, the
                // position of ProgressRing's first parameter; for downloadProgress below, the
                // shift is 6.
                IconsKt.ProgressRing(uploadProgress, 26, (float) 2.5, colors.accent, null, composer, dirtyAll >> 12 & 0xE | 0x1B0, 16);
                composer.q(false);
            } else if (failed) {
                composer.W(-2037024718);
                IconsKt.RetryIcon(20, 6, errorColor, composer);
                composer.q(false);
            } else if (hasDownloadProgress) {
                composer.W(-2037011553);
                IconsKt.ProgressRing(downloadProgress, 26, (float) 2.5, colors.accent, null, composer, dirtyAll >> 6 & 0xE | 0x1B0, 16);
                composer.q(false);
            } else if (!isLocal) {
                composer.W(-2037007753);
                IconsKt.DownloadIcon(20, 6, colors.accent, composer);
                composer.q(false);
            } else {
                // A local file with no progress and no failure reaches this branch and gets only
                // the W(1277304966) and q(false) calls, with no icon.
                composer.W(1277304966);
                composer.q(false);
            }
            composer.q(true);
        }
        // composer.u() is read whether or not the body ran. A non-null scope receives, in its
        // field d, a FileOptionsContent holding every argument of this call.
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new FileOptionsContent(file, isLocal, downloadProgress, failed, uploadProgress, onUploadAction, onRetry, onFetch, onDownloadAction, onLongClick, onOpen, changed, changed1);
        }
    }

    public static final String progressText(int total, float progress, J0.p_2 composer, int changed) {
        composer.W(-338849953);
        // The current count is the value l1.c_2.m returns for progress with bounds 0 and 1,
        // multiplied by total and truncated toward zero by the int cast. Both the current count
        // and total go through formatSize before the text is built.
        String text = N4.l_2.x(2131820792, new Object[]{formatSize((int) (l1.c_2.m(progress, 0.0F, 1.0F) * total), composer), formatSize(total, composer)}, composer);
        composer.q(false);
        return text;
    }

    /**
     * Below 1024 the raw count is shown, below 1048576 the count divided by 1024 with integer
     * division, and otherwise the count divided by 1024.0 twice as a double. For example, 1536
     * gives 1 and 1572864 gives 1.5; a negative count takes the first branch.
     */
    public static final String formatSize(int bytes, J0.p_2 composer) {
        composer.W(999954839);
        String text;
        if (bytes < 1024) {
            composer.W(1230881948);
            text = N4.l_2.x(2131820942, new Object[]{bytes}, composer);
            composer.q(false);
        } else if (bytes < 1048576) {
            composer.W(1230884352);
            text = N4.l_2.x(2131820943, new Object[]{bytes / 1024}, composer);
            composer.q(false);
        } else {
            composer.W(1230886411);
            text = N4.l_2.x(2131820944, new Object[]{bytes / 1024.0 / 1024.0}, composer);
            composer.q(false);
        }
        // This q(false) matches the outer W(999954839); each branch closes its own inner W.
        composer.q(false);
        return text;
    }
}
