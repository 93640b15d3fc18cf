package app.sync

/** Where call audio goes. The screens label the routes by ordinal, in this order. */
enum class AudioRoute { Earpiece, Speaker, Bluetooth, Wired }
