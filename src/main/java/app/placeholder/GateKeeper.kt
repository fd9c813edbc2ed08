package app.placeholder

/**
 * A named gatekeeper and its value.
 *
 * @property name The name of the gatekeeper, used as its key in [GateKeeperStore].
 * @property value The value of the gatekeeper.
 */
data class GateKeeper(
  val name: String,
  val value: Boolean
)
