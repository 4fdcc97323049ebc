/*
 * Declares the suspending auth calls, token and refresh, each returning a nullable AuthToken from
 * its payload.
 */
package app.midarix.repositories.auth

import app.midarix.models.auth.AuthRequest
import app.midarix.models.auth.AuthToken
import app.midarix.models.profiles.RefreshProfileTokenPayload

interface IAuthAPIRemoteRepository {
    suspend fun token(payload: AuthRequest): AuthToken?

    suspend fun refresh(payload: RefreshProfileTokenPayload): AuthToken?
}
