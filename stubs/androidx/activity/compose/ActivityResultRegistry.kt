// Stands in for AndroidX activity-compose's rememberLauncherForActivityResult (an AAR): a launcher
// that starts from the current activity and hands the parsed answer to onResult.
package androidx.activity.compose

import androidx.activity.result.contract.ActivityResultContract

fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> = ManagedActivityResultLauncher(contract, onResult)
