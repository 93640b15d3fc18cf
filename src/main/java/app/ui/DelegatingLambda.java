/*
 * Icon-rendering callback: one class covers many composables, and the opcode fixed at construction
 * picks which one each invoke calls. Every branch casts the first argument to Composer, forces the
 * lowest bit of mask on, runs it through Composables.updateChangedFlags, and passes slot, that
 * result, value and the composer in that order. The second invoke argument is never read, and each
 * call returns Unit.
 */
package app.ui;

import kotlin.Unit;
import compose.Composables;
import compose.Composer;

// Each opcode forwards to one composable with the captured slot and value.
public final class DelegatingLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed for the object's lifetime. Values 0 to 28 have their own branch, and any other value,
     * including negatives, takes the default branch.
     */
    public final int opcode;
    /**
     * Passed as the first argument of every target composable.
     */
    public final int slot;
    /**
     * Passed as the third argument of every target. In branches 8, 10, 14, 23, 25, 27 and the
     * default it is first copied to a local named tint, which changes nothing about the value
     * passed.
     */
    public final long value;
    /**
     * Never passed as stored; each invoke gives updateChangedFlags this value with its lowest bit
     * set and passes the result as the second argument.
     */
    public final int mask;

    /**
     * The two constructors differ only in whether the int slot or the long value comes first, and
     * both store the same four fields. A call with four int literals matches both by widening and
     * neither is more specific, so it does not compile; the value argument must be typed as long
     * to select one.
     */
    public DelegatingLambda(int slot, long value, int mask, int opcode) {
        this.opcode = opcode;
        this.slot = slot;
        this.value = value;
        this.mask = mask;
    }

    public DelegatingLambda(long value, int slot, int mask, int opcode) {
        this.opcode = opcode;
        this.value = value;
        this.slot = slot;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (opcode) {
            case 0: {
                Composer it = (Composer) arg0;
                // For example mask 4 becomes 5 and mask 5 stays 5 before updateChangedFlags sees
                // it.
                int changed = Composables.updateChangedFlags(this.mask | 1);
                MediaComposables.loadingIndicator(this.slot, changed, this.value, it);
                // Each branch ends in break so control reaches the shared return; dropping one
                // would fall through and also run the next branch's composable.
                break;
            }
            case 1: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                // This branch alone also casts the composer to J0.p_2, so a composer not of that
                // type throws ClassCastException at this cast.
                TalkScreens.ForwardIcon(this.slot, changed, this.value, (J0.p_2) it);
                break;
            }
            case 2: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.drawDefaultIcon2(this.slot, changed, this.value, it);
                break;
            }
            case 3: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.MicIcon(this.slot, changed, this.value, it);
                break;
            }
            case 4: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.drawIconRow(this.slot, changed, this.value, it);
                break;
            }
            case 5: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.openInNewIcon(this.slot, changed, this.value, it);
                break;
            }
            case 6: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.videocamOffIcon(this.slot, changed, this.value, it);
                break;
            }
            case 7: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.showInsetContent(this.slot, changed, this.value, it);
                break;
            }
            case 8: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                long tint = this.value;
                IconsKt.TagIcon(this.slot, changed, tint, it);
                break;
            }
            case 9: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.ThemeIcon(this.slot, changed, this.value, it);
                break;
            }
            case 10: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                long tint = this.value;
                IconsKt.roundIcon(this.slot, changed, tint, it);
                break;
            }
            case 11: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.ArrowBackIcon(this.slot, changed, this.value, it);
                break;
            }
            case 12: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.themeIcon(this.slot, changed, this.value, it);
                break;
            }
            case 13: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.DeleteIcon(this.slot, changed, this.value, it);
                break;
            }
            case 14: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                long tint = this.value;
                IconsKt.SearchIcon(this.slot, changed, tint, it);
                break;
            }
            case 15: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.drawFlashOnIcon(this.slot, changed, this.value, it);
                break;
            }
            case 16: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.VoiceOverIcon(this.slot, changed, this.value, it);
                break;
            }
            case 17: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.RemoveCircleIcon(this.slot, changed, this.value, it);
                break;
            }
            case 18: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.PauseIcon(this.slot, changed, this.value, it);
                break;
            }
            case 19: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.attachFileIcon(this.slot, changed, this.value, it);
                break;
            }
            case 20: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.scheduleIcon(this.slot, changed, this.value, it);
                break;
            }
            case 21: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.LinkIcon(this.slot, changed, this.value, it);
                break;
            }
            case 22: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.DownloadIcon(this.slot, changed, this.value, it);
                break;
            }
            case 23: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                long tint = this.value;
                IconsKt.imageIcon(this.slot, changed, tint, it);
                break;
            }
            case 24: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.helpOutlineIcon(this.slot, changed, this.value, it);
                break;
            }
            case 25: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                long tint = this.value;
                IconsKt.WaveLoader(this.slot, changed, tint, it);
                break;
            }
            case 26: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.checkIcon(this.slot, changed, this.value, it);
                break;
            }
            case 27: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                long tint = this.value;
                IconsKt.drawSpeedIcon(this.slot, changed, tint, it);
                break;
            }
            case 28: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                IconsKt.sendIcon(this.slot, changed, this.value, it);
                break;
            }
            // Catches every opcode outside 0 to 28, so a new icon needs its own case above this
            // one or the call goes to drawAntennaIcon instead.
            default: {
                Composer it = (Composer) arg0;
                int changed = Composables.updateChangedFlags(this.mask | 1);
                long tint = this.value;
                IconsKt.drawAntennaIcon(this.slot, changed, tint, it);
            }
        }
        return Unit.INSTANCE;
    }
}
