// Stand-in for the dev.kaccelero framework, which no registry here serves: only the members that
// this project calls, written from its callers.
package dev.kaccelero.models

import kotlinx.serialization.Serializable

/**
 * An id, serialized as its string and printed as it, so routes can interpolate it.
 */
@Serializable
@JvmInline
value class UUID(val value: String) {
    override fun toString() = value
}

interface IModel<Id, CreatePayload, UpdatePayload> {
    val id: Id
}

interface IUser

interface IContext

/**
 * The id of a model; a Unit id stands for no parent at all.
 */
class RecursiveId<Model, Id, ParentId>(val id: Id)
