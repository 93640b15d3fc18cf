/*
 * Suspends while the store runs its sync and returns that call's result.
 */
package app.sync

internal suspend inline fun scheduledStartJob(service: ChatStore) = service.runSync()
