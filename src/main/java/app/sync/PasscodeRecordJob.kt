/*
 * Builds a passcode record from the given string through Passcode.makeRecord.
 */
package app.sync

import im.amika.core.Passcode

internal inline fun passcodeRecordJob(passcode: String) = Passcode.makeRecord(passcode)
