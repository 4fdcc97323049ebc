/*
 * Serializable titled group of community entries, kept in list order.
 */
package app.midarix.models.community

import kotlinx.serialization.Serializable

@Serializable
data class CommunitySection(
    val title: String,
    val items: List<CommunityItem>
)
