package feedback

import app.feedback.ui.FeedbackEntryViews
import json.JsonFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mvi.EffectHandler
import network.HttpClient
import network.HttpRequest

/**
 * Runs the feedback types store's GetFeedbackTypes action: it asks the server (command
 * GetFeedbackTypes, the entry's kind and the organization's or base's id) for the types that a
 * feedback may have, and answers with Started, then Succeeded or CaughtError.
 */
class FeedbackTypesHandler(private val httpClient: HttpClient) : EffectHandler {

    override fun handle(effect: Any): Flow<Any> {
        if (effect !is FeedbackTypesAction.GetFeedbackTypes) return emptyFlow()
        return flow {
            emit(FeedbackTypesEvent.ResultEvent.GetFeedbackTypesStarted.INSTANCE)
            val result = try {
                val request = HttpRequest()
                request.addParam("entry" to FeedbackEntryViews.entryTypeName(effect.entry), "sourceId" to effect.sourceId)
                val body = httpClient.send("GetFeedbackTypes", request).body.orEmpty()
                FeedbackTypesEvent.ResultEvent.GetFeedbackTypesSucceeded(
                    JsonFactory.json.decodeFromString(FeedbackTypesResponse.serializer(), body).toTypes()
                )
            } catch (e: Exception) {
                FeedbackTypesEvent.ResultEvent.GetFeedbackTypesCaughtError(e)
            }
            emit(result)
        }
    }

    @Serializable
    private class FeedbackTypesResponse(
        @SerialName("Types") val types: List<TypeDto> = emptyList(),
        @SerialName("Warning") val warning: String? = null,
        @SerialName("HelpLink") val helpLink: String? = null,
    ) {
        fun toTypes() = FeedbackTypes(
            types.map { type -> FeedbackType(type.id, type.name, type.description, type.prompts.map { FeedbackType.Prompt(it.name, it.url, it.isEnabled) }) },
            warning?.let(::FeedbackWarning),
            helpLink?.let(::FeedbackHelpLink),
        )
    }

    @Serializable
    private class TypeDto(
        @SerialName("Id") val id: Long,
        @SerialName("Name") val name: String,
        @SerialName("Description") val description: String = "",
        @SerialName("Prompts") val prompts: List<PromptDto> = emptyList(),
    )

    @Serializable
    private class PromptDto(
        @SerialName("Name") val name: String,
        @SerialName("Url") val url: String,
        @SerialName("IsEnabled") val isEnabled: Boolean = true,
    )
}
