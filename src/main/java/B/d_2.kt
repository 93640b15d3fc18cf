package B

/**
 * The haptics as the compiled screens name them: d confirms a step that went through, e is the
 * feedback of a press, b tells that an entry did not match. app.base.DialogController is the one that vibrates.
 */
interface d_2 {
    fun b()

    fun d()

    fun e()
}
