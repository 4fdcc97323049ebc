// Stand-in for the dev.kaccelero framework, which no registry here serves: only the members that
// this project calls, written from its callers.
package dev.kaccelero.annotations

annotation class Schema(val name: String, val example: String)

annotation class ModelProperty(val type: String)

annotation class PayloadProperty(val type: String)
