package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads a value on the default dispatcher and publishes it, or [ParseState.Failed] when there is none. */
class ValueLoader(
    val loader: m4.c_2,
    val look: NamedLook,
) : suspend (J0.o0_2<Any>) -> Unit {

    override suspend fun invoke(producer: J0.o0_2<Any>) {
        val loaded = withContext(Dispatchers.Default, SuspendLoadWithStateCoroutine(loader, look, null) as suspend CoroutineScope.() -> Any?)
        // A null result is published as ParseState.Failed, so this never sets null.
        producer.value = loaded ?: ParseState.Failed
    }
}
