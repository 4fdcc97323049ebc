/*
 * Bundles a Topic and a Card list into one serializable object.
 */
package app.midarix.models.topics

import app.midarix.models.cards.Card
import kotlinx.serialization.Serializable

@Serializable
data class TopicWithCards(
    val topic: Topic,
    val cards: List<Card>,
)
