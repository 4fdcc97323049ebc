/*
 * Runs the profile calls in the order they depend on each other and prints each answer. It creates
 * a profile, whose answer carries the secret, and trades the id and secret for a token. It then
 * updates the profile, sends a two-folder list, and reads the folders back.
 */
package app.midarix.example

import app.midarix.client.MidaRixClient
import app.midarix.models.folders.CreateFolderPayload
import app.midarix.models.folders.CreateUserFolderPayload
import app.midarix.models.folders.UpdateUserFoldersPayload
import app.midarix.models.profiles.CreateProfilePayload
import app.midarix.models.profiles.CreateProfileTokenPayload
import app.midarix.models.profiles.UpdateProfilePayload
import app.midarix.models.topics.CreateTopicPayload
import app.midarix.repositories.profiles.ProfilesRemoteRepository
import kotlinx.coroutines.runBlocking

/**
 * Walks through the profile calls against the MidaRix API at the base URL given as the first
 * argument (http://localhost:8080 when none), printing what comes back.
 */
fun main(args: Array<String>) = runBlocking {
    val profiles = ProfilesRemoteRepository(MidaRixClient(args.firstOrNull() ?: "http://localhost:8080"))

    val profile = profiles.create(CreateProfilePayload("Jane Doe"))
    println("Created: $profile")
    // secret!! throws if the create answer carried no secret. The token call needs that secret
    // together with the profile id.
    println("Token: ${profiles.token(CreateProfileTokenPayload(profile.id, profile.secret!!))}")
    println("Updated: ${profiles.update(profile.id, UpdateProfilePayload("Jane Doe", "Hello, I'm Jane Doe."))}")

    // The payload gives the whole folder list, each folder with the topics to put in it; Science
    // is sent with no topics.
    profiles.updateFolders(
        profile.id,
        UpdateUserFoldersPayload(
            listOf(
                CreateUserFolderPayload(CreateFolderPayload("Languages"), listOf(CreateTopicPayload("Spanish"), CreateTopicPayload("German"))),
                CreateUserFolderPayload(CreateFolderPayload("Science"), emptyList()),
            )
        )
    )
    // Runs after updateFolders, so it prints the folders just sent.
    profiles.listFolders(profile.id).forEach { println("Folder: ${it.folder}, topics: ${it.topics}") }
}
