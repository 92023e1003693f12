/*
 * Builds and posts Android notifications for push messages, order offers and request-state
 * changes. The public entry points showPush, showPushes and showOrderPush first pass the push's
 * custom header to applyCustomHeader. That method either loads an image with Coil inside this
 * object's coroutine scope or draws a text banner, then hands the bitmaps to a callback that calls
 * the inherited show. showPushes can group a batch into one notification through showNotification,
 * which always posts it with id 0 on channel "1". activeRequestId is shared state: showNewRequest
 * and showPushes replace it, and a pending header callback from showPushes drops its result once
 * the id has changed.
 */
package com.priravik.driver.feature.notifications

import javax.inject.Provider
import alerts.OrderHeadsUpManager
import app.sound.PushSoundController
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.core.app.NotificationCompat
import colors.contrastTextColor
import colors.parseHexColor
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.priravik.driver.feature.notifications.offer.OfferDeleteNotificationReceiver
import com.priravik.driver.feature.order.detail.OrderDetailActivity
import com.priravik.driver.push.CancelNotificationReceiver
import com.priravik.remote.dto.push.PushMessage
import com.priravik.remote.dto.push.PushMessageButton
import com.priravik.remote.dto.push.PushMessageParams
import config.ConfigurationApk
import contexts.wrapContext
import icons.Drawables
import intent.util.addNewTaskFlag
import intent.util.withImmutableFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.AppNavigator
import resources.Strings
import sounds.GetSoundUri
import app.sound.NotificationType
import app.sound.SoundsController
import tracking.PushAnalytics
import adapter.dpToPx
import utils.normalizeText
import utils.pIntent_NtfAct_MainByClass
import utils.parseId
import utils.spannableOf
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/**
 * Implements CoroutineScope by delegating to the injected scope, so every bare launch below runs
 * as a child of that scope's job and is cancelled with it.
 */
class PushNotifier(
    context: Context,
    private val coroutineScope: CoroutineScope,
    private val imageLoader: ImageLoader,
    private val analytics: PushAnalytics,
    private val configurationApk: ConfigurationApk,
    private val pushSoundController: PushSoundController,
    private val orderHeadsUpManager: OrderHeadsUpManager,
    private val soundsControllerProvider: Provider<SoundsController>,
    private val getSoundUriProvider: Provider<GetSoundUri>,
    private val appNavigator: AppNavigator,
) : BaseNotification(context), CoroutineScope {

    override val coroutineContext: CoroutineContext get() = coroutineScope.coroutineContext

    /**
     * Computed once at construction from 16 dp; createTextBitmap uses it as the banner text size.
     */
    private val textSize: Int = dpToPx(context, 16)

    /**
     * Null until showNewRequest or a non-empty showPushes runs; the showPushes header callback
     * compares against it to drop stale results.
     */
    private var activeRequestId: UUID? = null

    /**
     * A failed or skipped image load gives a null bitmap here, so the notification falls back to
     * the plain style with only the message.
     */
    private fun buildStyle(bitmap: Bitmap?, title: String, message: String): NotificationCompat.Style =
        bitmap?.let { bigPictureStyle(it, title, message) } ?: defaultStyle(message)

    /**
     * Chooses the plural resource for two or more pushes and the singular one otherwise, including
     * for an empty list, then fills its format placeholder with the source name before normalizing
     * the text.
     */
    private fun buildGroupTitle(pushes: List<PushMessage>): String {
        val groupTitle = _appContext.getString(
            if (pushes.size > 1) Strings.notifications_title_many else Strings.notifications_title_one
        )
        return normalizeText(String.format(groupTitle, _appContext.getString(Strings.notifications_source)))
    }

    /**
     * Only the two DRV_PREDV types pass through as their own sound id; every other type maps to
     * "PUSH_SYS".
     */
    private fun resolveSoundType(message: PushMessage): String {
        return when (message.type) {
            "DRV_PREDV1",
            "DRV_PREDV2" -> {
                message.type
            }

            else -> "PUSH_SYS"
        }
    }

    /**
     * The result goes to show as the priority in showNotification and depends only on the push's
     * sound-disabled flag.
     */
    private fun resolvePriority(message: PushMessage): Int =
        if (message.isPlaySoundDisabled) {
            7
        } else {
            6
        }

    /**
     * Fetched from the provider on each read, so this class holds no GetSoundUri instance of its
     * own.
     */
    private val soundUri: GetSoundUri
        get() = getSoundUriProvider.get()

    /**
     * Wraps appContext on every read; string lookups go through this wrapped context.
     */
    private val _appContext: Context
        get() = wrapContext(appContext)

    /**
     * Request code 1 for accept and 0 for open keeps the two PendingIntents distinct. Android
     * matches PendingIntents while ignoring extras, so with the same code the second would reuse
     * the first one's extras.
     */
    private fun createOrderPendingIntent(
        orderId: Long,
        isAccept: Boolean,
    ): PendingIntent {
        val intent = OrderDetailActivity.createIntent(appContext, "OFFER", orderId, requestedOrder = isAccept)
        // Restricts the intent to the package name from configuration.
        intent.setPackage(configurationApk.packageName())
        val resultIntent = intent
            .addNewTaskFlag()
        return PendingIntent.getActivity(appContext, if (isAccept) 1 else 0, resultIntent, withImmutableFlag())
    }

    /**
     * Every button shares one icon; the tap goes to HeadsUpNotificationReceiver with the message
     * and that button's id.
     */
    private fun createButtonAction(button: PushMessageButton, message: PushMessage): NotificationCompat.Action =
        NotificationCompat.Action(
            Drawables.ic_push_action,
            button.label,
            HeadsUpNotificationReceiver.createPendingIntent(appContext, message, button.id)
        )

    /**
     * Checks big picture, then large icon, then text, and uses only the first that matches. The
     * callback runs synchronously for a missing, empty or text header, but later from a Coil
     * listener for image headers. A load error reports (null, null), so the caller still shows the
     * notification without the image.
     */
    private fun applyCustomHeader(
        header: PushMessageParams.CustomHeader?,
        callback: (headImage: Bitmap?, largeIcon: Bitmap?) -> Unit
    ) {
        if (header == null || header.isEmpty()) {
            callback(null, null)
            return
        }

        when {
            header.isBigPicture -> {
                // execute suspends, so it must run in a coroutine; the result is delivered through
                // the listener rather than the return value.
                launch {
                    val r = ImageRequest.Builder(appContext)
                        .data(header.imageUrl)
                        .listener(object : ImageRequest.Listener {
                            override fun onStart(request: ImageRequest) = Unit

                            override fun onCancel(request: ImageRequest) = Unit

                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                val image = result.drawable.toBitmap()
                                // A drawable that is not a BitmapDrawable gives null, and then no
                                // banner is shown.
                                val bitmap = if (image == null) null else cropBitmapToBanner(image)
                                callback(bitmap, null)
                            }

                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                callback(null, null)
                            }
                        }).build()

                    imageLoader.execute(r)
                }
            }

            header.isLargeIcon -> {
                launch {
                    val r = ImageRequest.Builder(appContext)
                        .data(header.iconUrl)
                        .listener(object : ImageRequest.Listener {
                            override fun onStart(request: ImageRequest) = Unit

                            override fun onCancel(request: ImageRequest) = Unit

                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                // The loaded icon is passed on without cropping or scaling.
                                callback(null, result.drawable.toBitmap())
                            }

                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                callback(null, null)
                            }
                        }).build()

                    imageLoader.execute(r)
                }
            }

            header.isTextHeader -> {
                // Both the text and the background fall back to an empty value when absent; if
                // drawing throws, the callback receives a null image.
                val text = header.header.orEmpty()
                val bitmap = createTextBitmap(
                    header.headerBackground.orEmpty(),
                    text
                )
                callback(bitmap, null)
            }
        }
    }

    /**
     * Scales the image to 250 px high, keeping its aspect ratio, and draws it horizontally centred
     * on a 500×250 canvas. A 300×300 image becomes 250×250 drawn at x=125, with transparent sides.
     * A 2000×500 image becomes 1000 wide, the offset clamps to 0, and only its left 500 px show.
     * Any exception returns the input unchanged.
     */
    private fun cropBitmapToBanner(bitmap: Bitmap): Bitmap = runCatching {
        val width = ((bitmap.width * 250).toFloat() / bitmap.height).roundToInt()
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, 250, false)
        val cropped = Bitmap.createBitmap(500, 250, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(cropped)
        canvas.drawBitmap(
            scaledBitmap,
            kotlin.math.max((cropped.width - scaledBitmap.width) / 2f, 0f),
            0f,
            Paint()
        )
        cropped
    }.getOrDefault(bitmap)

    /**
     * Only the first push decides the id, intent, sound and analytics for the whole batch.
     */
    private fun showNotification(
        payload: List<PushMessage>,
        largeIcon: Bitmap? = null,
        style: NotificationCompat.Style? = null,
    ) {
        if (payload.isEmpty()) return

        val push = payload.firstOrNull() ?: return
        // Shifting left by one makes this id always even. It goes only into the tap intents, since
        // the notification itself is posted under id 0.
        val id = push.hashCode() shl 1

        // If any push in the batch can open the notifications screen, that intent is used for the
        // whole batch; otherwise the first push's type decides.
        val pendingIntent = if (payload.any { it.canNavigateToNotificationsScreen() }) {
            appNavigator.createNotificationIntent(appContext, id, true, push.serverMessageId, push.type)
        } else {
            when (push.type) {
                "DRV_CALSAVO_UPGR" -> {
                    appContext.pIntent_NtfAct_MainByClass(
                        classname = "premium_calsavo",
                        notifId = id,
                        playSound = true,
                        isNotif = true,
                        serverMessageId = push.serverMessageId,
                        notifType = push.type,
                    )
                }

                else -> appContext.pIntent_NtfAct_MainByClass(
                    classname = null,
                    notifId = id,
                    playSound = true,
                    isNotif = true,
                    serverMessageId = push.serverMessageId,
                    notifType = push.type,
                )
            }
        }

        // Posting, sound and analytics run asynchronously, so showNotification returns before the
        // notification appears.
        launch {
            val groupName: String = buildGroupTitle(payload)
            val title: String = push.message.orEmpty()
            val cancelPendingIntent = CancelNotificationReceiver.createPendingIntent(appContext)

            // The notification carries the sound only when the sounds controller does not play it.
            show(
                notificationId = 0,
                channelId = "1",
                title = groupName,
                message = title,
                largeIcon = largeIcon,
                style = style,
                pIntent_OnShowMsg = pendingIntent,
                pIntent_OnDeleted = cancelPendingIntent,
                sound_id = resolveSoundType(push),
                priority = resolvePriority(push),
                importance = 1,
                soundUri = soundUri(NotificationType.Message).takeIf { push.isPlaySoundDisabled },
            )
            val soundsController = soundsControllerProvider.get()
            if (push.isPlaySoundDisabled) {
                soundsController.stop()
            } else {
                soundsController.play(NotificationType.Message, true)
            }
            val header = push.params?.customHeader
            // True when either header URL is non-blank, whether or not the image actually loaded
            // or which header type was used.
            val hasIcon = !header?.imageUrl.isNullOrBlank() || !header?.iconUrl.isNullOrBlank()

            val params = push.params
            analytics.trackPushShown(
                hasIcon,
                params?.notifyMode,
                params?.showType,
                params?.ttl,
                push.serverMessageId,
                push.type
            )
        }
    }

    fun showCancelled() {
        dispatch(13)
    }

    /**
     * Replacing the token first means a header still loading for an earlier showPushes call is
     * discarded when it completes.
     */
    fun showNewRequest() {
        activeRequestId = UUID.randomUUID()
        dispatch(0)
    }

    fun dismissNotification() {
        // Uses the same number, 12, that showOrderPush posts its offer under.
        dispatch(12)
    }

    /**
     * Posts one push under its own id on channel "3". Taps open the notifications screen, the
     * premium screen for DRV_CALSAVO_UPGR, or nothing. Sound is started both through
     * pushSoundController and through a playAlert on the sounds controller.
     */
    fun showPush(push: PushMessage) {
        applyCustomHeader(push.params?.customHeader) { headImage, largeIcon ->
            val title = push.title.orEmpty()
            val message = push.message.orEmpty()
            // A push without buttons gets an empty action list.
            val actions = push.params?.buttons?.map { createButtonAction(it, push) }.orEmpty()
            val pendingIntent = when {
                push.canNavigateToNotificationsScreen() -> {
                    appNavigator.createNotificationIntent(appContext, push.id, false, null, null)
                }

                push.type == "DRV_CALSAVO_UPGR" -> {
                    appContext.pIntent_NtfAct_MainByClass(
                        classname = "premium_calsavo",
                        playSound = true,
                        isNotif = true,
                        serverMessageId = push.serverMessageId,
                        notifType = push.type
                    )
                }

                else -> null
            }
            pushSoundController.play(push)
            show(
                notificationId = push.id,
                channelId = "3",
                title = title,
                message = message,
                largeIcon = largeIcon,
                style = buildStyle(headImage, title, message),
                buttonActions = actions,
                pIntent_OnShowMsg = pendingIntent,
                urgentPriority = false,
                playSound = true,
                priority = -1,
                importance = 1,
            )
            soundsControllerProvider.get().playAlert(NotificationType.Message, false)
            val duration = push.durationMs
            // Only when durationMs is set is dispatch called with the push id after that many
            // milliseconds; otherwise nothing is scheduled.
            if (duration != null) {
                launch {
                    delay(duration.toLong())
                    dispatch(push.id)
                }
            }
        }
    }

    fun showPushes(pushes: List<PushMessage>) {
        // An empty list returns before touching activeRequestId.
        if (pushes.isEmpty()) return
        activeRequestId = UUID.randomUUID()
        val message = pushes.joinToString("\n") { it.message.toString() }
        // A batch of several pushes skips header loading and shows the newline-joined messages at
        // once.
        if (pushes.size > 1) {
            val style = defaultStyle(message)
            showNotification(pushes, null, style)
            return
        }
        val push = pushes.first()
        // Captured before the header loads, so the check below can tell whether showNewRequest or
        // a later showPushes has replaced activeRequestId in the meantime.
        val name = activeRequestId
        applyCustomHeader(push.params?.customHeader) { headImage, largeIcon ->
            // Skip images that arrive after a newer batch of pushes was started.
            if (name != activeRequestId) return@applyCustomHeader
            pushSoundController.play(push)
            // The big-picture title is the group title, matching the title that showNotification
            // posts.
            showNotification(pushes, largeIcon, buildStyle(headImage, buildGroupTitle(pushes), message))
        }
    }

    /**
     * Posts an order offer under id 12 on channel "1" with an accept action, an open intent and a
     * delete receiver. The earlier offer is dismissed first, so a push whose orderId is missing or
     * fails to parse still clears it but posts nothing.
     */
    fun showOrderPush(push: PushMessage) {
        val params = push.params
        applyCustomHeader(params?.customHeader) { headImage, largeIcon ->
            dismissNotification()
            val oid = push.orderId ?: return@applyCustomHeader
            val orderId = parseId(oid) ?: return@applyCustomHeader
            val title = push.title ?: _appContext.getString(Strings.order_offer_title)
            // The body is normalized and wrapped as a spannable, while the big-picture style gets
            // the raw message.
            val message = spannableOf(push.message?.let { normalizeText(it) }.orEmpty())
            val style = buildStyle(headImage, title, push.message.orEmpty())
            val acceptAction = listOf(
                NotificationCompat.Action(
                    Drawables.ic_accept,
                    _appContext.getString(Strings.accept_order),
                    createOrderPendingIntent(orderId, true)
                )
            )
            val contentIntent = createOrderPendingIntent(orderId, false)
            // The receiver gets the raw order id string, not the parsed number.
            val deleteIntent = OfferDeleteNotificationReceiver.createPendingIntent(appContext, oid)
            show(
                notificationId = 12,
                channelId = "1",
                title = title,
                message = message,
                largeIcon = largeIcon,
                style = style,
                buttonActions = acceptAction,
                pIntent_OnShowMsg = contentIntent,
                pIntent_OnDeleted = deleteIntent,
                timeoutMs = 0L,
                urgentPriority = true,
                playSound = false,
            )
        }
    }

    /**
     * Fills the whole canvas with the background, then draws a single centred line whose baseline
     * sits at mid-height. Text wider than the canvas is cut off at both edges, and any exception
     * yields null.
     */
    @Suppress("SameParameterValue")
    private fun createTextBitmap(
        backgroundColor: String,
        text: String,
        width: Int = 500,
        height: Int = 250
    ): Bitmap? = runCatching {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        val bgPaint = Paint().apply {
            color = backgroundColor.parseHexColor()
            style = Paint.Style.FILL
            isAntiAlias = true
            isDither = true
        }
        canvas.drawPaint(bgPaint)
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            // The text colour is derived from the same background string so that it contrasts with
            // the fill.
            color = backgroundColor.contrastTextColor()
            textSize = this@PushNotifier.textSize.toFloat()
            isAntiAlias = true
            isDither = true
            textAlign = Paint.Align.CENTER
        }
        canvas.drawText(text, width / 2f, height / 2f, textPaint)
        bitmap
    }.getOrNull()

    /**
     * Only a BitmapDrawable yields a bitmap; any other drawable type or null gives null, which
     * callers treat as no image.
     */
    private fun Drawable?.toBitmap(): Bitmap? = (this as? BitmapDrawable)?.bitmap

}
