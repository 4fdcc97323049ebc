/*
 * Checks how MidaRixJson reads and writes the models. Unknown keys are skipped and absent optional
 * keys read as null. Null fields are left out when encoding, and missing keys with defaults are
 * filled in. A payload without its required name is refused.
 */
package app.midarix.models.application

import app.midarix.models.community.CommunityItemType
import app.midarix.models.community.CommunitySection
import app.midarix.models.profiles.UpdateProfilePayload
import app.midarix.models.topics.CreateTopicPayload
import app.midarix.models.topics.UpdateTopicPayload
import app.midarix.models.users.UpdateUserPayload
import dev.kaccelero.models.UUID
import kotlinx.serialization.SerializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class MidaRixJsonTest {
    private val json = MidaRixJson.json

    @Test
    fun decodesCommunitySectionWithTopicAndFolderItems() {
        // The top-level "unknown" key matches no field, so this decode only passes if unknown keys
        // are ignored.
        val section = json.decodeFromString<CommunitySection>(
            """{"title": "Popular", "unknown": 1, "items": [
              {"id": "i1", "type": "TOPIC", "impressions": 10, "downloads": 2,
               "user": {"id": "u1", "name": "Alex"},
               "topic": {"id": "t1", "name": "Spanish", "lastUpdatedAt": "2021-01-01T00:00:00Z", "public": true, "cardsCount": 42}},
              {"id": "i2", "type": "FOLDER", "impressions": 5, "downloads": 1,
               "user": {"id": "u1", "name": "Alex", "biography": "Hi"},
               "folder": {"id": "f1", "name": "Languages", "parentFolderId": "f0", "foldersCount": 0, "topicsCount": 3}}]}"""
        )

        // Destructuring takes items 0 and 1, so fewer than two items throws
        // IndexOutOfBoundsException before any assert.
        val (topicItem, folderItem) = section.items
        assertEquals(CommunityItemType.TOPIC, topicItem.type)
        assertEquals(UUID("t1"), topicItem.topic?.id)
        assertEquals(42, topicItem.topic?.cardsCount)
        // The topic JSON has no folderId key, so the missing key must read as null.
        assertNull(topicItem.topic?.folderId)
        assertNull(topicItem.folder)
        assertNull(topicItem.user.biography)
        assertEquals(CommunityItemType.FOLDER, folderItem.type)
        assertEquals(UUID("f0"), folderItem.folder?.parentFolderId)
        assertNull(folderItem.folder?.userId)
        assertEquals("Hi", folderItem.user.biography)
    }

    @Test
    fun leavesOutNullFieldsAndFillsDefaults() {
        assertEquals("""{"username":"Jane","biography":"Hi"}""", json.encodeToString(UpdateProfilePayload("Jane", "Hi")))
        // Only name is given, so biography and image, left null, must not appear in the output at
        // all.
        assertEquals("""{"name":"Alex"}""", json.encodeToString(UpdateUserPayload(name = "Alex")))
        // A missing public key must read as true and the missing second field as null.
        assertEquals(CreateTopicPayload("My topic", null, true), json.decodeFromString<CreateTopicPayload>("""{"name": "My topic"}"""))
        assertEquals(UpdateTopicPayload("My topic", null, true), json.decodeFromString<UpdateTopicPayload>("""{"name": "My topic"}"""))
    }

    @Test
    fun missingRequiredFieldFails() {
        // name has no default, so leaving it out must fail, and the missing-field error is a
        // SerializationException.
        assertFailsWith<SerializationException> { json.decodeFromString<CreateTopicPayload>("""{"public": false}""") }
    }
}
