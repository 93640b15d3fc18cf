/*
 * Provides fifteen shared slot bodies, one per index, each drawing at most one icon when called
 * with a composer and a changed-flags number. The static block builds one instance for each index
 * 0 to 14 and stores it in the INSTANCE field with the same suffix, so callers reuse these
 * objects. Each call to g switches on index, runs the same skip check on the low two bits of the
 * flags, and otherwise calls one IconsKt or MediaComposables drawing method with fixed sizes and
 * flag numbers. Indexes 7 to 14 take their colour from the AppColors value looked up under
 * AppLocals.COLORS.
 */
package app.ui;

/**
 * Argument-less composable slot lambdas; {@link #index} selects the body.
 */
public final class ComposableLambdas implements m4.e_2 {

    /**
     * Shared instances; every INSTANCE field is final and assigned only in the static block.
     */
    public static final ComposableLambdas INSTANCE_0;

    public static final ComposableLambdas INSTANCE_1;

    public static final ComposableLambdas INSTANCE_10;

    public static final ComposableLambdas INSTANCE_11;

    public static final ComposableLambdas INSTANCE_12;

    public static final ComposableLambdas INSTANCE_13;

    public static final ComposableLambdas INSTANCE_14;

    public static final ComposableLambdas INSTANCE_2;

    public static final ComposableLambdas INSTANCE_3;

    public static final ComposableLambdas INSTANCE_4;

    public static final ComposableLambdas INSTANCE_5;

    public static final ComposableLambdas INSTANCE_6;

    public static final ComposableLambdas INSTANCE_7;

    public static final ComposableLambdas INSTANCE_8;

    public static final ComposableLambdas INSTANCE_9;

    /**
     * Set at construction and never changed; values 0 to 13 select their own case, and every other
     * value, 14 included, runs the default body.
     */
    public final int index;

    public ComposableLambdas(final int index) {
        this.index = index;
    }

    /**
     * p1 must be a J0.p_2 and p2 a Number or the casts throw ClassCastException; every branch
     * returns the shared Z3.p_2.a value.
     */
    @Override
    public final Object g(final Object p1, final Object p2) {
        switch (this.index) {

            case 0 -> {
                final J0.p_2 composer = (J0.p_2) p1;
                final int changed = ((Number) p2).intValue();
                // Worked case: changed 6 gives 6 & 3 = 2, so when composer.C() also returns true
                // only composer.Q() runs; changed 7 gives 3, and the icon call in the else branch
                // runs.
                if ((3 & changed) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Size 28 with colour c1.u_2.d and true; index 1 makes the same call with
                    // false, so these two bodies differ only in that flag.
                    IconsKt.callStatusIcon(
                            28, c1.u_2.d, true, null, composer, 438, 8
                    );
                }
                return Z3.p_2.a;
            }
            case 1 -> {
                final J0.p_2 composer = (J0.p_2) p1;
                final int changed = ((Number) p2).intValue();
                if ((3 & changed) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    IconsKt.callStatusIcon(
                            28, c1.u_2.d, false, null, composer, 438, 8
                    );
                }
                return Z3.p_2.a;
            }
            case 2 -> {
                final J0.p_2 composer = (J0.p_2) p1;
                final int changed = ((Number) p2).intValue();
                if ((3 & changed) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Unlike the other icon bodies, this one draws at size 18 and uses colour
                    // c1.u_2.c.
                    IconsKt.checkIcon(18, 54, c1.u_2.c, composer);
                }
                return Z3.p_2.a;
            }
            case 3 -> {
                final J0.p_2 composer = (J0.p_2) p1;
                final int changed = ((Number) p2).intValue();
                // Indexes 3, 4 and 5 call nothing after the check, so invoking them does no more
                // than call composer.C() and possibly composer.Q().
                if ((3 & changed) == 2 && composer.C()) {
                    composer.Q();
                }
                return Z3.p_2.a;
            }
            case 4 -> {
                final J0.p_2 composer = (J0.p_2) p1;
                final int changed = ((Number) p2).intValue();
                if ((3 & changed) == 2 && composer.C()) {
                    composer.Q();
                }
                return Z3.p_2.a;
            }
            case 5 -> {
                final J0.p_2 composer = (J0.p_2) p1;
                final int changed = ((Number) p2).intValue();
                if ((3 & changed) == 2 && composer.C()) {
                    composer.Q();
                }
                return Z3.p_2.a;
            }
            case 6 -> {
                final J0.p_2 composer = (J0.p_2) p1;
                final int changed = ((Number) p2).intValue();
                if ((3 & changed) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Uses the fixed colour c1.u_2.d, as indexes 0 and 1 do, rather than a colour
                    // read from AppColors.
                    IconsKt.CameraSwitchIcon(20, 54, c1.u_2.d, composer);
                }
                return Z3.p_2.a;
            }
            case 7 -> {
                final J0.p_2 composer = (J0.p_2) p1;
                final int changed = ((Number) p2).intValue();
                if ((3 & changed) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // The colour comes from the AppColors value that composer.l returns for
                    // AppLocals.COLORS. The cast throws if that value is of another type.
                    IconsKt.showInsetContent(
                            2, 6, ((AppColors) composer.l(AppLocals.COLORS)).iconColor, composer
                    );
                }
                return Z3.p_2.a;
            }
            case 8 -> {
                final J0.p_2 composer = (J0.p_2) p1;
                final int changed = ((Number) p2).intValue();
                if ((3 & changed) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Indexes 8 and 9 run identical code: themeIcon at size 20 with the AppColors
                    // iconColor.
                    IconsKt.themeIcon(
                            20, 6, ((AppColors) composer.l(AppLocals.COLORS)).iconColor, composer
                    );
                }
                return Z3.p_2.a;
            }
            case 9 -> {
                final J0.p_2 composer = (J0.p_2) p1;
                final int changed = ((Number) p2).intValue();
                if ((3 & changed) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    IconsKt.themeIcon(
                            20, 6, ((AppColors) composer.l(AppLocals.COLORS)).iconColor, composer
                    );
                }
                return Z3.p_2.a;
            }
            case 10 -> {
                final J0.p_2 composer = (J0.p_2) p1;
                final int changed = ((Number) p2).intValue();
                if ((3 & changed) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // NotificationsIcon takes one more argument, so 20, 48 and 0 come before the
                    // colour here instead of the two numbers the other AppColors bodies pass.
                    IconsKt.NotificationsIcon(
                            20, 48, 0, ((AppColors) composer.l(AppLocals.COLORS)).iconColor, composer
                    );
                }
                return Z3.p_2.a;
            }
            case 11 -> {
                final J0.p_2 composer = (J0.p_2) p1;
                final int changed = ((Number) p2).intValue();
                if ((3 & changed) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // The only body that calls into MediaComposables rather than IconsKt.
                    MediaComposables.loadingIndicator(
                            20, 6, ((AppColors) composer.l(AppLocals.COLORS)).iconColor, composer
                    );
                }
                return Z3.p_2.a;
            }
            case 12 -> {
                final J0.p_2 composer = (J0.p_2) p1;
                final int changed = ((Number) p2).intValue();
                if ((3 & changed) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Same call as index 1 except for size 20, the AppColors iconColor in place of
                    // c1.u_2.d, and 390 in place of 438.
                    IconsKt.callStatusIcon(
                            20, ((AppColors) composer.l(AppLocals.COLORS)).iconColor, false, null, composer,
                            390, 8
                    );
                }
                return Z3.p_2.a;
            }
            case 13 -> {
                final J0.p_2 composer = (J0.p_2) p1;
                final int changed = ((Number) p2).intValue();
                if ((3 & changed) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    IconsKt.drawDefaultIcon2(
                            20, 6, ((AppColors) composer.l(AppLocals.COLORS)).iconColor, composer
                    );
                }
                return Z3.p_2.a;
            }
            // Reached by index 14 and by any index outside 0 to 13; it is the only body that reads
            // alertColor instead of iconColor.
            default -> {
                final J0.p_2 composer = (J0.p_2) p1;
                final int changed = ((Number) p2).intValue();
                if ((3 & changed) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    IconsKt.DeleteIcon(
                            20, 6, ((AppColors) composer.l(AppLocals.COLORS)).alertColor, composer
                    );
                }
                return Z3.p_2.a;
            }
        }
    }

    static {
        // Each instance is made once when the class loads, and the INSTANCE field suffix equals
        // the index passed to the constructor.
        ComposableLambdas instance = new ComposableLambdas(0);
        INSTANCE_0 = instance;
        instance = new ComposableLambdas(1);
        INSTANCE_1 = instance;
        instance = new ComposableLambdas(2);
        INSTANCE_2 = instance;
        instance = new ComposableLambdas(3);
        INSTANCE_3 = instance;
        instance = new ComposableLambdas(4);
        INSTANCE_4 = instance;
        instance = new ComposableLambdas(5);
        INSTANCE_5 = instance;
        instance = new ComposableLambdas(6);
        INSTANCE_6 = instance;
        instance = new ComposableLambdas(7);
        INSTANCE_7 = instance;
        instance = new ComposableLambdas(8);
        INSTANCE_8 = instance;
        instance = new ComposableLambdas(9);
        INSTANCE_9 = instance;
        instance = new ComposableLambdas(10);
        INSTANCE_10 = instance;
        instance = new ComposableLambdas(11);
        INSTANCE_11 = instance;
        instance = new ComposableLambdas(12);
        INSTANCE_12 = instance;
        instance = new ComposableLambdas(13);
        INSTANCE_13 = instance;
        instance = new ComposableLambdas(14);
        INSTANCE_14 = instance;
    }
}
