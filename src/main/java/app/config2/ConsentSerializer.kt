/*
 * The app's one Json configuration for the API's bodies: the server may add fields that this
 * version does not know, and those are skipped. The API models that are Java classes keep their
 * serializer on their Companion, which a decode by type (decodeFromString<T>) does not look up,
 * so the configuration's module hands each of them out.
 */
package app.config2

import app.model.AppVersionInfo
import app.model.ClaimResult
import app.model.DeviceJobList
import app.model.GuestToken
import app.model.ProjectList
import app.model.ProjectSummary
import app.model.ResolveDetailResponse
import app.model.ResolveShareResponse
import app.model.SessionList
import app.model.TelegramLinkCode
import app.remote.CalendarFeedInfo
import app.remote.EnvironmentDescriptor
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.SerializersModuleBuilder

object ConsentSerializer {
    val models = SerializersModule {
        model(AppVersionInfo::class, AppVersionInfo.Companion.serializer())
        model(CalendarFeedInfo::class, CalendarFeedInfo.Companion.serializer())
        model(ClaimResult::class, ClaimResult.Companion.serializer())
        model(DetailModel::class, DetailModel.Companion.serializer())
        model(DeviceJobList::class, DeviceJobList.Companion.serializer())
        model(EnvironmentDescriptor::class, EnvironmentDescriptor.Companion.serializer())
        model(GuestToken::class, GuestToken.Companion.serializer())
        model(NativeSession::class, NativeSession.Companion.serializer())
        model(ProjectList::class, ProjectList.Companion.serializer())
        model(ProjectSummary::class, ProjectSummary.Companion.serializer())
        model(ResolveDetailResponse::class, ResolveDetailResponse.Companion.serializer())
        model(ResolveShareResponse::class, ResolveShareResponse.Companion.serializer())
        model(SearchResult::class, SearchResult.Companion.serializer())
        model(SessionList::class, SessionList.Companion.serializer())
        model(SessionSummary::class, SessionSummary.Companion.serializer())
        model(TelegramLinkCode::class, TelegramLinkCode.Companion.serializer())
    }

    val json = Json {
        ignoreUnknownKeys = true
        serializersModule = models
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T : Any> SerializersModuleBuilder.model(type: KClass<T>, serializer: KSerializer<*>) {
    contextual(type, serializer as KSerializer<T>)
}
