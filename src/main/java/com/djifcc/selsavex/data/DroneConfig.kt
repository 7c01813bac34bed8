package com.djifcc.selsavex.data

/** A drone from assets/drones.json and the parameters its settings cards show. */
data class DroneConfig(val name: String, val model: String, val parameters: List<ParameterConfig>)

/** A parameter: its name aliases ("a | b"), its label, and its index in the active map once found. */
data class ParameterConfig(val name: String, val label: String, val index: Int? = null)
