package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Modes other than 1 run the same job as mode 0 and return its result.
internal suspend fun backgroundJobCoroutine(mode: Int, repo: ChatSync): Any? =
    when (mode) {
        0 -> withContext(Dispatchers.IO) { ChainIdentityJob(repo).run() }
        // Mode 1 throws away the job's result and returns Unit.
        1 -> {
            withContext(Dispatchers.IO) { AuthorizeNodeJob(repo).run() }
            Unit
        }
        else -> withContext(Dispatchers.IO) { ChainIdentityJob(repo).run() }
    }
