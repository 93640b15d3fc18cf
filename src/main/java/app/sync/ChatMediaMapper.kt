package app.sync

import im.amika.core.TreeBook

/** Small one-argument callbacks handed to lists, routers and the tree, chosen by [kind]. */
class ChatMediaMapper(private val kind: Int) : m4.c_2 {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Below API 31 a plugged-in headset takes the earpiece's place among the call routes.
        1 -> (value as PriorityItem).out == AudioRoute.Earpiece
        // A circle records through the camera, whose audio input can't be steered to a device.
        2 -> Unit
        // (13) An invite the user withdraws is marked so the tree cancels it on its next round.
        else -> (value as TreeBook.Invite).copy(cancelAsked = true)
    }
}
