package app.sync.data

/** An entry of a key chain, as ComposeWrapperSwitch hands it to CallScreens.renderChain. */
class ChainEntry
