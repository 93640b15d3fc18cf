package B

/**
 * The haptics as the compiled screens name them: d confirms a step that went through, e is the
 * feedback of a press. app.base.DialogController is the one that vibrates.
 */
interface d_2 {
    fun d()

    fun e()
}
