package app.sync

/** How the microphone sends during a call: always, only while a voice is heard, or not at all. */
enum class AutoMicMode { Always, Voice, Off }
