// An animated image, called from Java (DispatchLambda kind 11) with the composer and change bits last.
@file:JvmName("AnimatedImages")

package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The image's box (the first value it is handed is the haptics); drawing does nothing in the stand-in. */
@Composable
fun AnimatedImage(feedback: B.d_2, modifier: V0.q_2, composer: Composer, changed: Int) {
    Box(modifier)
}
