package app.placeholder

import com.facebook.FacebookSdk
import java.util.concurrent.ConcurrentHashMap

/**
 * Store for holding on to {@link GateKeeper}s
 *
 * @constructor Creates a new [GateKeeperStore].
 */
internal class GateKeeperStore {
  /**
   * The outer key is the app id and the inner key is the gatekeeper name.
   */
  private val gatekeepersByApp = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

  /**
   * Removes all gatekeepers stored for the given app id.
   *
   * @param appId The app id to clear the store for.
   */
  fun removeApp(appId: String = FacebookSdk.getApplicationId()) {
    // After removal, isEnabled returns callers' defaults for this app.
    gatekeepersByApp.remove(appId)
  }

  /**
   * Returns the value of the gatekeeper with the given name and app id.
   *
   * @param appId The app id to get the gatekeeper for.
   * @param name The name of the gatekeeper.
   * @param defaultValue The default value to return if the gatekeeper is not found.
   * @return The value of the gatekeeper with the given name and app id.
   */
  fun isEnabled(
    appId: String = FacebookSdk.getApplicationId(),
    name: String,
    defaultValue: Boolean
  ): Boolean {
    // The default is used only when the app or name is unknown. A stored false is returned as
    // false.
    return getGateKeeper(appId, name)?.value ?: defaultValue
  }

  /**
   * Returns the gatekeeper with the given name and app id.
   *
   * @param appId The app id to get the gatekeeper for.
   * @param name The name of the gatekeeper.
   * @return The gatekeeper with the given name and app id. Null if not found.
   */
  fun getGateKeeper(appId: String = FacebookSdk.getApplicationId(), name: String): GateKeeper? {
    return gatekeepersByApp[appId]?.get(name)
  }

  /**
   * Sets the given list of gatekeepers for the given app id.
   *
   * @param appId The app id to set the gatekeepers for.
   * @param gateKeeperList The list of gatekeepers to set.
   */
  fun setGateKeepers(appId: String = FacebookSdk.getApplicationId(), gateKeeperList: List<GateKeeper>) {
    val gatekeepers = ConcurrentHashMap<String, GateKeeper>()

    // With duplicate names, the last one in the list wins.
    gateKeeperList.forEach { gatekeepers[it.name] = it }

    // This replaces the app's whole map, dropping gatekeepers not in the list. The map is filled
    // before it is published, so readers never see a partial set.
    gatekeepersByApp[appId] = gatekeepers
  }

  /**
   * Sets the given gatekeeper for the given app id.
   *
   * @param appId The app id to set the gatekeeper for.
   * @param name The name of the gatekeeper.
   * @param value The value of the gatekeeper.
   */
  fun setEnabled(appId: String = FacebookSdk.getApplicationId(), name: String, value: Boolean) {
    addGateKeeper(appId, GateKeeper(name, value))
  }

  /**
   * Returns the list of gatekeepers for the given app id.
   *
   * @param appId The app id to get the gatekeepers for.
   * @return The list of gatekeepers for the given app id. Null if not found.
   */
  fun getGateKeepers(appId: String = FacebookSdk.getApplicationId()): List<GateKeeper>? {
    // Null when the app was never set. Order follows the hash map, not insertion.
    return gatekeepersByApp[appId]?.map { it.value }
  }

  /**
   * Adds the given gatekeeper to the given app id.
   *
   * @param appId The app id to add the gatekeeper to.
   * @param gateKeeper The gatekeeper to add.
   */
  fun addGateKeeper(appId: String = FacebookSdk.getApplicationId(), gateKeeper: GateKeeper) {
    // Creates the per-app map on first use. A later gatekeeper with the same name replaces the
    // earlier one.
    gatekeepersByApp.getOrPut(appId) { ConcurrentHashMap() }[gateKeeper.name] = gateKeeper
  }
}
