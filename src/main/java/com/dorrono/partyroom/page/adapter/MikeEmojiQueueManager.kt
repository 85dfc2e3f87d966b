/*
 * Plays each user's emoji SVGA effects on that user's mic seat one at a time, from a capped
 * per-user queue of events. enqueueEmoji adds an event and starts playback if that user is idle.
 * playNext takes the next event, gets the user's view from the provider and passes it to
 * loadEmoji, whose completion callback calls playNext again until the queue is empty. The view's
 * tag is "svga" while a file loads and is cleared otherwise, so a load that finishes after a clear
 * is not shown.
 */
package com.dorrono.partyroom.page.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrono.partyroom.constant.PartyRoomEmojiConst
import com.dorrono.partyroom.entity.EmojiEffectEvent
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import kotlin.collections.ArrayDeque

class MikeEmojiQueueManager(
    private val context: Context,
    private val viewProvider: (userId: Long) -> SVGAImageView?
) {

    /**
     * Pending events per user id; the event being played has already been removed from its queue.
     */
    private val emojiQueues = HashMap<Long, ArrayDeque<EmojiEffectEvent>>()
    /**
     * User ids whose effect chain is running; enqueueEmoji only starts playback for ids not in
     * this set.
     */
    private val playingSet = HashSet<Long>()

    fun enqueueEmoji(userId: Long, event: EmojiEffectEvent) {
        val queue = emojiQueues.getOrPut(userId) { ArrayDeque() }
        // Once a queue holds QUEUE_MAX_SIZE events, new events are dropped and older ones are
        // kept.
        if (queue.size < PartyRoomEmojiConst.QUEUE_MAX_SIZE) queue.addLast(event)
        if (!playingSet.contains(userId)) playNext(userId)
    }

    /**
     * Clearing the view's tag stops an SVGA decode that is still in flight from starting its
     * animation.
     */
    fun clearEmojiQueue(userId: Long) {
        emojiQueues.remove(userId)
        playingSet.remove(userId)

        val ivEmoji = viewProvider(userId) ?: return
        ivEmoji.stopAnimation()
        ivEmoji.visibility = View.GONE
        ivEmoji.tag = ""
    }

    /**
     * Views are left as they are; a callback that runs later reaches playNext, finds no queue and
     * removes the id from the playing set.
     */
    fun clearAllEmojiQueues() {
        emojiQueues.clear()
        playingSet.clear()
    }

    private fun playNext(userId: Long) {
        val queue = emojiQueues[userId]
        if (queue.isNullOrEmpty()) {
            playingSet.remove(userId)
            return
        }
        val event = queue.removeFirst()
        playingSet.add(userId)

        // With no view for the user, the whole queue for that user is dropped instead of retried.
        val ivEmoji = viewProvider(userId) ?: run {
            clearEmojiQueue(userId)
            return
        }

        loadEmoji(ivEmoji, event) {
            playNext(userId)
        }
    }

    // ===================== 表情加载 =====================

    private fun loadEmoji(
        ivEmoji: SVGAImageView,
        event: EmojiEffectEvent,
        onDone: () -> Unit
    ) {
        val input = event.playUrl?.takeIf { it.isNotEmpty() } ?: run {
            ivEmoji.stopAnimation()
            ivEmoji.tag = ""
            ivEmoji.visibility = View.GONE
            onDone()
            return
        }

        when {
            // Only URLs ending in ".svga" play; any other format is hidden and skipped at once.
            input.endsWith(".svga") -> {
                ivEmoji.stopAnimation()
                ivEmoji.tag = "svga"
                loadEmojiSvgaFile(input, ivEmoji, onDone)
            }

            else -> {
                ivEmoji.stopAnimation()
                ivEmoji.visibility = View.GONE
                ivEmoji.tag = ""
                onDone()
            }
        }
    }

    private fun loadEmojiSvgaFile(
        url: String,
        ivEmoji: SVGAImageView,
        onDone: () -> Unit
    ) {
        // A single loop makes onFinished fire after one playthrough, and that advances the queue.
        ivEmoji.loops = 1

        (Glide.with(context).asFile().load(url))
            .into(object : SimpleTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    val parser = SVGAParser(context)
                    parser.decodeFromInputStream(
                        resource.inputStream(), resource.absolutePath,
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {

                                ivEmoji.callback = object : SVGACallback {
                                    override fun onFinished() {
                                        ivEmoji.visibility = View.GONE
                                        ivEmoji.tag = ""
                                        onDone()
                                    }

                                    override fun onPause() {
                                    }

                                    override fun onRepeat() {
                                    }

                                    override fun onStep(frame: Int, percentage: Double) {
                                    }
                                }

                                // If the tag was cleared during download or decode, the animation
                                // does not start and onDone is not called from here.
                                if (ivEmoji.tag == "svga") {
                                    ivEmoji.visibility = View.VISIBLE
                                    ivEmoji.setVideoItem(videoItem)
                                    ivEmoji.startAnimation()
                                }
                            }

                            override fun onError() {
                                onDone()
                            }
                        }, true
                    )
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    onDone()
                }
            })
    }
}
