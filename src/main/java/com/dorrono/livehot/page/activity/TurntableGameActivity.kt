/*
 * Runs a prize turntable screen that plays in rounds. It loads the current round, builds the
 * bet-amount strip and the eight prize tiles, and takes bets while a one-second countdown runs. It
 * then spins a highlight around the tiles and polls for the round's outcome. Control passes from
 * queryturntableGameList to countDownStartOfUserSelf, then to countDownStartOfResult, then to
 * queryTurntableResult, and confirming the result dialog calls queryturntableGameList again for
 * the next round. The chosen game, chosen amount, chosen prize, isCanPlay and the two Disposable
 * timers carry state between these steps, while a chat-room observer shows banners for type-41
 * notices.
 */
package com.dorrono.livehot.page.activity

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.widget.TurntableSkuView
import com.dorrono.hily.R
import com.dorrono.hily.databinding.ActivityTurntableGameBinding
import com.dorrono.library.entity.TurnTableNotifyEntity
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.interf.CallbackWrapper
import com.dorrono.library.utils.ImageLoader
import com.dorrono.livehot.entity.TurnableGameEntity
import com.dorrono.livehot.entity.TurnableGameKindEntity
import com.dorrono.livehot.entity.TurntableCurrResultEntity
import com.dorrono.livehot.entity.TurntableSkuEntity
import com.dorrono.livehot.http.HttpHelper
import com.dorrono.livehot.page.adapter.TurntableHistoryLogAdapter
import com.dorrono.livehot.page.adapter.TurntableSkuAdapter
import com.dorrono.livehot.page.dialog.TurntableCurrResultDialog
import com.dorrono.livehot.page.dialog.TurntableRecordDialog
import com.dorrono.livehot.page.dialog.TurntableRuleDialog
import com.dorrono.livehot.page.dialog.TutntableJoinAffirmDialog
import com.dorrono.livehot.page.dialog.TutntableNoEnoughDialog
import com.dorrono.mine.entity.MyWalletEntity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.tapadoo.alerter.Alerter
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.sdk27.coroutines.onClick

class TurntableGameActivity : BaseActivity<ActivityTurntableGameBinding>() {

    /**
     * Seconds left in the betting countdown, as shown on screen; recomputed on every tick and
     * reset to 0 when the countdown starts or completes.
     */
    private var currentCountTimeSecond: Int = 0
    /**
     * Per-tick value kept by the spin animation; it is reset and updated there and is not read
     * anywhere else in this class.
     */
    private var currentCountTimeSecondResult: Int = 0

    /**
     * The eight prize tiles in layout order, index 0 to 7; the spin highlight and the prize
     * parsing both index into this list, so it must hold all eight views before either runs.
     */
    var skuViewList = ArrayList<TurntableSkuView>()

    /**
     * Bet amount picked in the horizontal strip; a skuNum of 1 or less is treated by the tile
     * click check as no amount chosen.
     */
    var chooseTurntableSkuEntity: TurntableSkuEntity = TurntableSkuEntity()

    /**
     * The round being played, taken as the first entry returned by queryturntableGameList; its
     * batchId is sent with bets and used to poll the result.
     */
    var chooseTurnableGameEntity: TurnableGameEntity = TurnableGameEntity()
    /**
     * Prize tile last bet on; turntableJoinGame treats an id of -1 as nothing selected.
     */
    var chooseTurnableGameFruitsEntity: TurnableGameKindEntity =
        TurnableGameKindEntity()
    /**
     * True only while the betting countdown runs; it is set false when the countdown completes or
     * when the round has a second or less left, and turntableJoinGame refuses bets while it is
     * false.
     */
    var isCanPlay: Boolean = false  //是否可以下注

    /**
     * Single player for sound effects; playVoice releases the previous one before creating a new
     * one.
     */
    private var mSoundPlayer: MediaPlayer? = null
    /**
     * Last sound requested through playVoice, stored even while muted so that turning sound back
     * on can replay it; 0 means nothing has been requested yet.
     */
    var mSoundRes = 0
    /**
     * Sound toggle flipped by the speaker icon; while false, playVoice only records the resource.
     */
    var mSoundIsOpen: Boolean = true

    override fun attachLayoutRes(): Int = R.layout.activity_turntable_game

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Wires the buttons, resets the two preference flags, starts the wallet and chat-room
     * requests, and subscribes to call events tied to this activity's lifecycle.
     */
    override fun initView() {
        //离开页面   弹出入场提示
        SPUtils.getInstance().put("SP_SHOW_TURNTABLE_OUT_TOAST", false)

        // The tiles are collected before any prize data arrives so that later fills and the spin
        // can index them.
        initSkuViewList()
        getMyWalletInfo()

        // Opens the recharge prompt; a callback value of 1 closes this screen.
        binding.tvRecharge.onClick {
            //去充值
            TutntableNoEnoughDialog.newInstance().setCallback(object : CallbackWrapper<Int>() {
                override fun onSuccess(data: Int?) {
                    super.onSuccess(data)
                    if (data != null && 1 == data) {
                        finish()
                    }
                }
            }).show(supportFragmentManager, "")
        }

        binding.tvBack.onClick {
            finish()
        }

        binding.tvRule.onClick {
            TurntableRuleDialog.newInstance().show(supportFragmentManager, "")
        }

        binding.ivRecord.onClick {
            TurntableRecordDialog.newInstance().show(supportFragmentManager, "")
        }

        // Turning sound on replays the last requested sound, if any; turning it off releases the
        // current player so playback stops at once.
        binding.ivSound.onClick {
            mSoundIsOpen = !mSoundIsOpen
            if (mSoundIsOpen) {
                binding.ivSound.setBackgroundResource(R.drawable.icon_sound_open_play)
                 if (mSoundRes != 0) {
                    playVoice(mSoundRes)
                }
            } else {
                binding.ivSound.setBackgroundResource(R.drawable.icon_sound_close_mute)
                 if (mSoundPlayer != null) {
                    mSoundPlayer?.release()
                }
            }
        }

        // Result decorations start hidden and are shown only when a finished result arrives.
        hideResultShowTop()
        // Joins the notice chat room; the message observer is registered only after entry
        // succeeds.
        getImNoticeRoomId()
        //语音接通标识
        SPUtils.getInstance().put("EVENT_TURNTABLE_INTERRUPTED_BY_CALL", false)
        // An incoming call of this type closes the game and records that it was interrupted by a
        // call; the flag was reset to false just above, so it is true only if such an event
        // arrived during this visit.
        LiveEventBusHelper.observe("EVENT_ENTER_NORMAL_AVCHAT", Boolean::class.java, this) {
            if (it) {
                SPUtils.getInstance().put("EVENT_TURNTABLE_INTERRUPTED_BY_CALL", true)
                finish()
            }
        }
        // Same handling for the second call event.
        LiveEventBusHelper.observe("EVENT_ENTER_VIRTUAL_AVCHAT", Boolean::class.java, this) {
            if (it) {
                SPUtils.getInstance().put("EVENT_TURNTABLE_INTERRUPTED_BY_CALL", true)
                finish()
            }
        }
    }

    /**
     * Adds the tiles in a fixed order, which maps each prize list entry and each spin index to a
     * position.
     */
    private fun initSkuViewList() {
        skuViewList.add(binding.skuRl1)
        skuViewList.add(binding.skuRl2)
        skuViewList.add(binding.skuRl3)
        skuViewList.add(binding.skuRl4)
        skuViewList.add(binding.skuRl5)
        skuViewList.add(binding.skuRl6)
        skuViewList.add(binding.skuRl7)
        skuViewList.add(binding.skuRl8)
    }

    /**
     * Starts the round chain; every later round begins again from queryturntableGameList.
     */
    override fun loadData() {
        queryturntableGameList()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        //停止音乐
        if (mSoundPlayer != null) {
            mSoundPlayer?.release()
        }
    }

    /**
     * Plays a one-shot sound. It records res, returns early when muted, and otherwise drops any
     * previous player and creates a fresh one with the music content type; any exception while
     * creating or starting is swallowed, so a sound problem does not interrupt the game.
     */
    protected fun playVoice(res: Int) {
        try {
            mSoundRes = res
            if (!mSoundIsOpen) {
                return
            }

            if (mSoundPlayer != null) {
                mSoundPlayer?.release()
                mSoundPlayer = null
            }

            mSoundPlayer = MediaPlayer.create(this, res)
            mSoundPlayer?.isLooping = false
            mSoundPlayer?.setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
            )
            mSoundPlayer?.setOnCompletionListener { mp -> }
            mSoundPlayer?.start()
        } catch (e: Exception) {
        }

    }

    /***
     * 管理倒计时
     */
    protected var gameCurrentCountdown: Disposable? = null

    /***
     * 开始倒计时
     * @param timeHowLong    倒计时的时间（ms为单位）
     */
    private fun countDownStartOfUserSelf(timeHowLong: Long) {
        //开始倒计时时播放的提示语
        playVoice(R.raw.count_sound)
        // Runs the betting countdown. The argument is in milliseconds and is cut to whole seconds,
        // so 5500 gives 5; on completion it closes betting and, after 500 ms, starts the spin.
        val second = timeHowLong / 1000

        currentCountTimeSecond = 0
        // intervalRange emits 0 to second-1, the first value at once and then one per second, and
        // completes after the last; values are moved to the main thread because the subscriber
        // updates views.
        gameCurrentCountdown = Flowable.intervalRange(0, second, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                binding.tvCountDown.text = "0s"
                currentCountTimeSecond = 0

                // Betting closes as soon as the countdown ends, before the spin begins.
                isCanPlay = false

                //开始转动
                handler.postDelayed({
                    // The 500 ms pause lets the final "0s" show before the 8-second spin; the
                    // timer reference is then cleared, since the Flowable has already completed.
                    countDownStartOfResult(8)
                    cancelCountdownUserSelf()
                }, 500)
            }
            .subscribe {
                // Counts down from second-1: for second = 5, ticks 0 to 4 show 4s, 3s, 2s, 1s and
                // 0s.
                currentCountTimeSecond = (second - it).toInt() - 1
                binding.tvCountDown.text = "${currentCountTimeSecond}s"
                YoYo.with(Techniques.BounceInDown)
                    .duration(1000)
                    .repeat(0)
                    .playOn(binding.tvCountDown)
            }
    }

    /***
     * 结束倒计时
     */
    protected fun cancelCountdownUserSelf() {
        // Disposes and clears the betting timer; does nothing when no timer is held.
        if (gameCurrentCountdown != null) {
            gameCurrentCountdown?.dispose()
            gameCurrentCountdown = null
        }
    }

    /***
     * 手动停止
     */
    protected fun stopTimingUserSelf() {
        // Unlike cancelCountdownUserSelf, this clears the reference only when the timer is still
        // live and leaves an already disposed one in place; onDestroy uses this version.
        if (gameCurrentCountdown != null) {
            if (!gameCurrentCountdown!!.isDisposed) {
                gameCurrentCountdown?.dispose()
                gameCurrentCountdown = null
            }
        }
    }

    /**
     * 管理倒计时
     */
    protected var resultCountdown: Disposable? = null

    /**
     * Tile currently lit by the spin, 0 to 7; it wraps from 7 back to 0 and is reset to 0 when the
     * spin ends.
     */
    var skuLightIndex: Int = 0

    /***
     * 开始倒计时
     * @param timeHowLong    倒计时的时间（s为单位）
     */
    private fun countDownStartOfResult(timeHowLong: Long) {
        // Runs the spin for the given number of seconds. It replaces the countdown text with a
        // repeating bounce and, when the spin ends, requests the round's result.
        binding.tvCountDown.text = "Ing..."
        YoYo.with(Techniques.BounceInUp)
            .duration(1000)
            .repeat(100)
            .playOn(binding.tvCountDown)

        playVoice(R.raw.do_result_now_1)

        // The argument is in seconds: 8 becomes 8000 ms, which is 80 ticks of 100 ms; at one tile
        // per tick that is 10 full laps of the eight tiles.
        val aniTime = timeHowLong * 1000
        val second = aniTime / 100

        currentCountTimeSecondResult = 0
        resultCountdown = Flowable.intervalRange(0, second, 0, 100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // At the end every tile goes back to gray and the light index resets, so the next
                // spin starts from tile 0.
                currentCountTimeSecondResult = 0

                skuLightIndex = 0
                for (skuView in skuViewList) {
                    skuView.skuBgGray.visibility = View.VISIBLE
                    skuView.skuBgRed.visibility = View.GONE
                }

                // The result is requested only when the round has a non-null, non-zero batch id.
                if (chooseTurnableGameEntity.batchId != null && chooseTurnableGameEntity.batchId != 0) {
                    queryTurntableResult(chooseTurnableGameEntity.batchId!!)
                }

                //游戏结束
                cancelCountdownResult()
            }
            .subscribe {
                currentCountTimeSecondResult = (currentCountTimeSecondResult - it).toInt() - 1

                // Each tick grays every tile and then lights only the tile at skuLightIndex, so
                // exactly one tile is red at a time.
                for (skuView in skuViewList) {
                    skuView.skuBgGray.visibility = View.VISIBLE
                    skuView.skuBgRed.visibility = View.GONE
                }

                skuViewList[skuLightIndex].skuBgGray.visibility = View.GONE
                skuViewList[skuLightIndex].skuBgRed.visibility = View.VISIBLE

                // Moves the light forward and wraps it after the eighth tile.
                if (skuLightIndex == 7) {
                    skuLightIndex = 0
                } else {
                    skuLightIndex++
                }
            }
    }

    /***
     * 结束倒计时
     */
    protected fun cancelCountdownResult() {
        // Disposes and clears the spin timer; does nothing when no timer is held.
        if (resultCountdown != null) {
            resultCountdown?.dispose()
            resultCountdown = null
        }
    }

    /***
     * 手动停止
     */
    protected fun stopTimingResult() {
        // Clears the reference only while the spin timer is still live; onDestroy uses this
        // version.
        if (resultCountdown != null) {
            if (!resultCountdown!!.isDisposed) {
                resultCountdown?.dispose()
                resultCountdown = null
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both timers are stopped, pending handler tasks dropped and the chat observer removed,
        // so no tick, task or message touches views after destroy.
        handler.removeCallbacksAndMessages(null)
        stopTimingUserSelf()
        stopTimingResult()
        registerRoomChatObservers(false)
        SPUtils.getInstance().put("SP_SHOW_TURNTABLE_OUT_TOAST", true)
    }

    /**
     * Main-looper handler for every delayed step: the spin start, retries and banners; onDestroy
     * empties its queue.
     */
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }


    /**
     * 填充SKU
     */
    private fun fillSkuView(skuEntity: TurnableGameKindEntity, skuView: TurntableSkuView) {
        // Shows one prize on a tile: its icon, a label from prizeMultiple (0 gives "Never bingo",
        // 1 gives "Just 1 time", any other value "Win N times"), both backgrounds hidden, and a
        // click handler that checks and then places a bet. The bet-count badge is hidden when
        // likeItNum is 0, which queryturntableGameList sets just before this call.
        if (skuView.likeItNum == 0) {
            skuView.skuNum.visibility = View.GONE
        }

        ImageLoader.load(skuView.skuIcon, skuEntity.prizeIcon)

        if (skuEntity.prizeMultiple == null || skuEntity.prizeMultiple != 0) {
            if (skuEntity.prizeMultiple == null || skuEntity.prizeMultiple != 1) {
                skuView.skuStr.text = "Win ${skuEntity.prizeMultiple} times"
            } else {
                skuView.skuStr.text = "Just 1 time"
            }
        } else {
            skuView.skuStr.text = "Never bingo"
        }

        skuView.skuBgGray.visibility = View.GONE
        skuView.skuBgRed.visibility = View.GONE

        skuView.onClick {
            // Checks run in order: an amount must be chosen, the balance must cover it, and then
            // the bet goes ahead either directly or after confirmation.
            if (chooseTurntableSkuEntity.skuNum <= 1) {
                showToast("Please choose the amount you put in")
                return@onClick
            }

            // Compares against the balance shown on screen, which the wallet query and each
            // successful bet update; for example, a balance of 50 with an amount of 100 is
            // refused.
            if (binding.tvBalance.text.toString().toDouble() < chooseTurntableSkuEntity.skuNum.toString().toDouble()) {
                showToast("Insufficient balance")
                return@onClick
            }

            // When this stored flag is true, the confirmation dialog is skipped; this class only
            // reads the flag.
            if (SPUtils.getInstance().getBoolean("KEY_TURNTABLE_AFFARN_TIP_SHOW", false)) {
                doJoinGame(skuEntity, skuView)
            } else {
                val dialog = TutntableJoinAffirmDialog.newInstance(chooseTurntableSkuEntity.skuNum)
                dialog.setCallback(object : CallbackWrapper<Int>() {
                    override fun onSuccess(data: Int?) {
                        super.onSuccess(data)
                        // A callback value of 1 confirms the bet.
                        if (data != null && 1 == data) {
                            doJoinGame(skuEntity, skuView)
                        }
                    }
                })
                dialog.show(supportFragmentManager, "")
            }

        }
    }

    /**
     * 下注操作
     */
    private fun doJoinGame(skuEntity: TurnableGameKindEntity, skuView: TurntableSkuView) {
        // Records the picked prize before turntableJoinGame reads its id.
        chooseTurnableGameFruitsEntity = skuEntity
        //恢复以往选中状态
        for (skuView in skuViewList) {
            // Tiles whose isChoose is already set keep their red background; every other tile is
            // cleared.
            if (!skuView.isChoose) {
                skuView.skuBgRed.visibility = View.GONE
            }
        }
        //下注
        skuView.isChoose = true
        // The tile is marked chosen and turns red before the server answers; the bet count only
        // changes once the request succeeds.
        skuView.skuBgRed.visibility = View.VISIBLE

        //下注处理
        turntableJoinGame(skuView)
    }

    /**
     * 查询游戏
     */
    private fun queryturntableGameList() {
        // Loads the current round. It takes the first game, fills the history, the amount strip
        // and the eight tiles, then starts the betting countdown or retries. bindToLifecycle drops
        // the reply if the screen has gone away first.
        HttpHelper.queryturntableGameList().compose(bindToLifecycle())
            .subscribe(object : RxObserver<ArrayList<TurnableGameEntity>>() {

                override fun onSuccess(recordEntities: ArrayList<TurnableGameEntity>?) {
                    LogUtils.d("查询游戏列表success")
                    if (recordEntities != null) {
                        if (recordEntities.size == 0) {
                            showToast("The event is not open yet")
                            return
                        }

                        //默认拿取第一条数据
                        chooseTurnableGameEntity = recordEntities[0]
                        // Shows the round's batch number in the header label.
                        binding.tvGameBatch.text = "Today's ${chooseTurnableGameEntity.batchNo}th round"

                        // Loads the history strip for this game's id.
                        queryHistoricalLotteryRecord(chooseTurnableGameEntity.id!!)

                        // gameSku is a comma-separated list of amounts: "10,100,1000" becomes
                        // three options with skuNum 10, 100 and 1000. A value with no comma
                        // becomes one option, and null closes the screen.
                        val separateStr: String? =chooseTurnableGameEntity.gameSku
                        val gameSKU = if (separateStr != null && separateStr.contains(","))separateStr.split(",") else if (separateStr != null)listOf(separateStr) else {
                            showToast("sku error")
                            finish()
                            emptyList()
                        }

                        val skuList = ArrayList<TurntableSkuEntity>()
                        for (item in gameSKU) {
                            val entity = TurntableSkuEntity()
                            // Each part must be a plain integer; Integer.parseInt throws on
                            // anything else.
                            entity.skuNum = Integer.parseInt(item)
                            entity.isChooseSku = false
                            skuList.add(entity)
                        }

                        val skuAdapter = TurntableSkuAdapter()
                        val layoutManager = LinearLayoutManager(this@TurntableGameActivity, RecyclerView.HORIZONTAL, false)
                        binding.rvGameCoinsSku.layoutManager = layoutManager
                        binding.rvGameCoinsSku.adapter = skuAdapter
                        // Single choice: every option is cleared, the tapped one is marked and
                        // stored as the chosen amount, and the list is bound again so the adapter
                        // redraws the highlight.
                        skuAdapter.setOnItemClickListener{ adapter1, view, position ->
                            adapter1.data[position]
                            for (item in skuList) {
                                item.isChooseSku = false
                            }

                            skuList[position].isChooseSku = true
                            chooseTurntableSkuEntity = skuList[position]

                            skuAdapter.setList(skuList)
                            skuAdapter.notifyDataSetChanged()
                        }
                        skuAdapter.setList(skuList)
                        skuAdapter.notifyDataSetChanged()

                        val prizeJson =chooseTurnableGameEntity.prizeJson
                        // prizeJson arrives with escaped quotes, so each \" is turned into "
                        // before Gson parses it as a list of prizes.
                        val unescapedJson = prizeJson.replace("\\\"", "\"")
                        val arrayList: ArrayList<TurnableGameKindEntity> = arrayListOf()
                        val type = object : TypeToken<ArrayList<TurnableGameKindEntity>>() {}.type
                        val parseSkuList = Gson().fromJson<ArrayList<TurnableGameKindEntity>>(unescapedJson, type)

                        // Exactly eight prizes are required, one per tile in skuViewList order;
                        // any other count closes the screen.
                        if (parseSkuList.size == 8) {
                            var showViewIndex = 0
                            for (parseSkuEntity in parseSkuList) {
                                skuViewList[showViewIndex].likeItNum = 0
                                fillSkuView(parseSkuEntity, skuViewList[showViewIndex])
                                showViewIndex++
                            }
                        } else {
                            showToast("sku size error")
                            finish()
                        }

                        // Remaining betting time in ms; an end time 10,000 ms ahead starts a
                        // 10-second countdown.
                        val diffMillisecond = chooseTurnableGameEntity.batchEndTime - System.currentTimeMillis()
                        LogUtils.d("时间差：$diffMillisecond")

                        // With a second or less left, the round is treated as drawing: betting
                        // stays closed and the list is fetched again every 2 s until a round with
                        // more time appears.
                        if (diffMillisecond > 1000) {
                            isCanPlay = true
                            //初始化倒计时,diffMillisecond为剩余可下注时间,单位:ms
                            countDownStartOfUserSelf(diffMillisecond)
                        } else {
                            isCanPlay = false
                            showToast("The lottery is drawing. Just a moment")
                            handler.postDelayed({
                                queryturntableGameList()
                            }, 2000)
                        }

                    } else {
                        // A null list closes the screen.
                        finish()
                        showToast("The event is not open yet")
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    LogUtils.d("查询游戏列表 onFail")
                }
            })

    }

    /**
     * 查询一条游戏的下注记录
     */
    private fun queryHistoricalLotteryRecord(id: Int) {
        // Fills the horizontal history strip with past outcomes of the given game, creating a new
        // adapter on each call; a failed request leaves the strip unchanged.
        val parmas = HashMap<String, Any>(1)
        parmas["searchValue"] = id

        HttpHelper.queryHistoricalLotteryRecord(parmas)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<ArrayList<TurnableGameKindEntity>>() {
                override fun onSuccess(recordEntities: ArrayList<TurnableGameKindEntity>?) {
                    val adapter = TurntableHistoryLogAdapter()
                    val layoutManager = LinearLayoutManager(this@TurntableGameActivity, RecyclerView.HORIZONTAL, false)
                    binding.rvHistoryLog.layoutManager = layoutManager
                    binding.rvHistoryLog.adapter = adapter
                    adapter.setList(recordEntities)
                    adapter.notifyDataSetChanged()
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                }
            })
    }

    private val mOnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {}
    }

    /**
     * 检查是否可以加入游戏
     */
    private fun turntableJoinGame(skuView: TurntableSkuView) {
        // Sends one bet after refusing it while betting is closed or no prize is picked. The
        // request carries batchId, joinAmount and prizeId, and the server replies with the new
        // balance, which updates the label and the saved login entity.
        if (!isCanPlay) {
            showToast("Please wait until next time")
            return
        }

        // The prize id -1 means no prize is selected.
        if (chooseTurnableGameFruitsEntity.id == -1) {
            showToast("Please select the option you like")
            return
        }

        val params = HashMap<String, Any>(1)
        params["batchId"] = chooseTurnableGameEntity.batchId
        params["joinAmount"] = chooseTurntableSkuEntity.skuNum
        params["prizeId"] = chooseTurnableGameFruitsEntity.id

        HttpHelper.turntableJoinGame(params)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<Int>() {
                override fun onSuccess(balance: Int?) {
                    showToast("Join successful")
                    binding.tvBalance.text = balance.toString()
                    uploadLocalDiamond(balance)

                    skuView.run {
                        // likeItNum counts successful bets on this tile and is shown as "X n" with
                        // a repeating animation; queryturntableGameList resets it to 0 for each
                        // round it loads.
                        likeItNum += 1

                        if (likeItNum > 0) {
                            skuView.skuNum.text = "X $likeItNum"

                            skuView.skuNum.visibility = View.VISIBLE
                            YoYo.with(Techniques.StandUp)
                                .duration(1000)
                                .repeat(100)
                                .playOn(skuView.skuNum)
                        } else {
                            skuView.skuNum.visibility = View.GONE
                        }
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    showToast("Fail to play the game")
                }
            })
    }

    /**
     * Copies a balance into the saved login entity so that the stored diamond count matches the
     * server; null does nothing, and any failure while loading or saving is ignored.
     */
    private fun uploadLocalDiamond(balance: Int?) {
        if (balance != null) {
            try {
                val loginEntity = LoginHelper.get().getLoginEntity()
                loginEntity.diamondNum = balance!!
                LoginHelper.get().saveLoginEntity(loginEntity)
            } catch (ignore: Exception) {
            }

        }
    }

    /**
     * 查询游戏结果
     */
    private fun queryTurntableResult(batchId: Int) {
        // Polls the outcome of a batch until the server reports it finished.
        val parmas = HashMap<String, Any>(1)
        parmas["searchValue"] = batchId
        HttpHelper.queryTurntableResult(parmas)
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<TurntableCurrResultEntity>() {
                override fun onSuccess(entity: TurntableCurrResultEntity?) {
                    // State 3 is taken as finished: show "Result", play the result sound, open the
                    // result dialog, play the three animations, show the winning prize icon and
                    // refresh the balance.
                    if (entity != null && entity.batchState == 3) {
                        binding.tvCountDown.text = "Result"

                        YoYo.with(Techniques.Bounce)
                            .duration(1000)
                            .repeat(100)
                            .playOn(binding.tvCountDown)

                        playVoice(R.raw.result_sound)

                        TurntableCurrResultDialog.newInstance(batchId).setCallback(object : CallbackWrapper<Int>() {
                            override fun onSuccess(data: Int?) {
                                super.onSuccess(data)
                                // Confirming the dialog starts the next round and hides the result
                                // decorations.
                                if (data != null && data == 1) {
                                    queryturntableGameList()
                                    hideResultShowTop()
                                }
                            }
                        }).show(supportFragmentManager, "")

                        binding.lottieView1.visibility = View.VISIBLE
                        binding.lottieView1.playAnimation()

                        binding.lottieView2.visibility = View.VISIBLE
                        binding.lottieView2.playAnimation()

                        binding.lottieView3.visibility = View.VISIBLE
                        binding.lottieView3.playAnimation()

                        binding.ivResultShow.visibility = View.VISIBLE
                        ImageLoader.load(binding.ivResultShow, entity.lotteryPrizeIcon)

                        getMyWalletInfo()
                    } else {
                        // Any other state, or a null reply, retries after 2 s using the current
                        // game's batch id.
                        showToast("Hold on, please. It's busy")
                        handler.postDelayed({
                            queryTurntableResult(chooseTurnableGameEntity.batchId!!)
                        }, 2000)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    // A failed request reloads the game list instead of retrying the poll.
                    queryturntableGameList()
                }
            })

    }

    /**
     * 获取钱包信息
     */
    private fun getMyWalletInfo() {
        // Shows a loading indicator, then hides it on either reply; on success it displays and
        // saves the diamond amount, and on failure it shows the error message.
        showLoading()
        com.dorrono.mine.http.HttpHelper.getMyWallet()
            .compose(bindToLifecycle())
            .subscribe(object : RxObserver<MyWalletEntity>() {
                override fun onSuccess(walletEntity: MyWalletEntity?) {
                    hideLoading()
                    if (walletEntity != null) {
                        binding.tvBalance.text = walletEntity.diamondAmount.toString()
                        uploadLocalDiamond(walletEntity.diamondAmount)
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                    hideLoading()
                    showToast(errorMsg)
                }
            })
    }

    /**
     * Hides the three animations and the result icon; called on entry and when the result dialog
     * starts a new round.
     */
    private fun hideResultShowTop() {
        binding.lottieView1.visibility = View.GONE
        binding.lottieView2.visibility = View.GONE
        binding.lottieView3.visibility = View.GONE
        binding.ivResultShow.visibility = View.GONE
    }

    /**
     * Chat-room receiver: only messages whose remote extension has attachType 41 become banners,
     * and all others are ignored; null or empty batches are only logged.
     */
    var incomingChatRoomMsg: Observer<List<ChatRoomMessage?>?> = Observer { messages ->
        if (messages == null || messages.isEmpty()) {
            LogUtils.d("接收的消息为空")
        } else {
            for (message in messages) {
                if (message != null && message?.remoteExtension != null) {
                    LogUtils.d("全屏飘窗聊天室收到消息 游戏内：content：${message.content}  attachType：${message?.remoteExtension}" + " from:" + message.fromAccount)
                    val attachType: Int = message?.remoteExtension?.get("attachType") as Int
                    if (attachType == 41) {
                        LogUtils.d("全屏飘窗聊天室收到消息 游戏内41：content：${message.content}  attachType：${message?.remoteExtension}" + " from:" + message.fromAccount)
                        reviveFullAppNotify(message!!, attachType)
                    }
                }
            }
        }
    }

    /**
     * Asks the server for the notice room id (searchValue 3), enters that room, and only then
     * registers incomingChatRoomMsg; bindUntilEvent keeps the request alive until destroy.
     */
    private fun getImNoticeRoomId() {
        val parmas = HashMap<String, Any>()
        parmas["searchValue"] = 3

        HttpHelper.getImNoticeRoomId(parmas)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : RxObserver<String>() {
                override fun onSuccess(roomId: String?) {
                    if (roomId != null) {
                        val data = EnterChatRoomData(roomId)
                        NIMClient.getService(ChatRoomService::class.java)
                            .enterChatRoomEx(data, 1)
                            .setCallback(object : RequestCallback<EnterChatRoomResultData> {
                                override fun onSuccess(result: EnterChatRoomResultData?) {
                                    LogUtils.d("登录云信特殊聊天室成功 全屏")
                                    registerRoomChatObservers(true)
                                }

                                override fun onFailed(code: Int) {}
                                override fun onException(exception: Throwable) {}
                            })
                    }
                }

                override fun onFail(errorCode: String, errorMsg: String) {
                }
            })
    }

    /**
     * Passing true adds incomingChatRoomMsg as a receiver and passing false removes it; onDestroy
     * passes false.
     */
    fun registerRoomChatObservers(register: Boolean) {
        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeReceiveMessage(incomingChatRoomMsg, register)
    }

    private fun reviveFullAppNotify(message: ChatRoomMessage, attachType: Int) {
        // The "data" extension is parsed as a JSON list of notices, and each entry gets its own
        // banner.
        val dataStr = message.remoteExtension["data"].toString()
        val listType = object : TypeToken<List<TurnTableNotifyEntity?>?>() {}.type
        val fullAppNotifyEntities: ArrayList<TurnTableNotifyEntity> = Gson().fromJson<ArrayList<TurnTableNotifyEntity>>(dataStr, listType)
        for ((index, notifyEntity) in fullAppNotifyEntities.withIndex()) {
            // Each notice is tagged with the message's attachType before it is shown.
            notifyEntity.fullAppNotifyAttachType = attachType
            // Banners are spaced one second apart (index 0 at 50 ms, 1 at 1050 ms, 2 at 2050 ms);
            // each one hides any banner still showing, lasts 1000 ms and shows its notice's user
            // id and bonus.
            handler.postDelayed({
                if (Alerter.isShowing) {
                    Alerter.hide()
                }
                val alert =
                    Alerter.create(this@TurntableGameActivity, R.layout.layout_toast_turntable_in)
                        .enableVibration(false)
                        .setBackgroundColorRes(R.color.transparent)
                        .setDuration(1000)
                        .setOnClickListener(View.OnClickListener { v: View? -> })
                val tvFromUser: TextView? = alert.layoutContainer?.rootView?.findViewById<TextView>(R.id.tvFromUser)
                val mTvNum: TextView? = alert.layoutContainer?.rootView?.findViewById<TextView>(R.id.mTvNum)
                val userId:String? = notifyEntity.user_id
                val bonus:String = notifyEntity.bonus.toString()
                tvFromUser?.text = userId
                mTvNum?.text = bonus
                alert.show()
            }, (index * 1000 + 50).toLong())
        }
    }

    companion object {
        /**
         * Opens the game screen with no extras.
         */
        @JvmStatic
        fun start(context: Context) = context.startActivity(
            Intent(
                context, TurntableGameActivity::class.java
            )
        )
    }

}
