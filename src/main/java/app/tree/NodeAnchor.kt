package app.tree

/** Where this account's tree node stands for a round: the node's seed for the turn and its id. */
class NodeAnchor(val seed: ByteArray, val node: ByteArray)
