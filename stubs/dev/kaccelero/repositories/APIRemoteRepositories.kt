// Stand-in for the dev.kaccelero framework, which no registry here serves: only the members that
// this project calls, written from its callers.
package dev.kaccelero.repositories

import dev.kaccelero.client.IAPIClient
import dev.kaccelero.models.IModel
import dev.kaccelero.models.RecursiveId
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo

open class APIUnitRemoteRepository(val client: IAPIClient, val route: String, val prefix: String) {
    /**
     * The prefix then the route; this project only passes parents with a Unit id, which add no
     * segment.
     */
    fun constructFullRoute(parentId: RecursiveId<*, *, *>?): String = "$prefix/$route"
}

/**
 * Serves a model under the lower-case plural of its name: GET route/{id}, POST route and
 * PUT route/{id}, sending and reading JSON through the given TypeInfos.
 */
open class APIModelRemoteRepository<Model : IModel<Id, CreatePayload, UpdatePayload>, Id, CreatePayload, UpdatePayload>(
    val modelClass: TypeInfo,
    val createModelClass: TypeInfo,
    val updateModelClass: TypeInfo,
    val classes: TypeInfo,
    client: IAPIClient,
    prefix: String,
) : APIUnitRemoteRepository(client, modelClass.type.simpleName!!.lowercase() + "s", prefix) {
    suspend fun get(id: Id, schema: RecursiveId<*, *, *>?): Model =
        client.request(HttpMethod.Get, "${constructFullRoute(schema)}/$id").body(modelClass)

    suspend fun create(payload: CreatePayload, schema: RecursiveId<*, *, *>?): Model =
        client.request(HttpMethod.Post, constructFullRoute(schema)) {
            contentType(ContentType.Application.Json)
            setBody(payload, createModelClass)
        }.body(modelClass)

    suspend fun update(id: Id, payload: UpdatePayload, schema: RecursiveId<*, *, *>?): Model =
        client.request(HttpMethod.Put, "${constructFullRoute(schema)}/$id") {
            contentType(ContentType.Application.Json)
            setBody(payload, updateModelClass)
        }.body(modelClass)
}
