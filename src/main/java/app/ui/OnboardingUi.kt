// An onboarding step's page, called from Java (DispatchLambda kind 10) with the composer and change bits last.
@file:JvmName("OnboardingUi")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The step's page; a tap hands on to onNext. */
@Composable
fun StepPage(step: OnboardingStep, onNext: m4.a_2, composer: Composer, changed: Int) {
    Box(Modifier.clickable { onNext.invoke() })
}
