/*
 * Shows the chat bot conversation. It injects ChatBotViewModel, binds the layout, and turns the
 * view model's LiveData into Epoxy chat bubbles, interaction view states, error snackbars and
 * next-action buttons. Record taps go through a microphone permission check, and next-action
 * buttons end the activity with a result code. The binding lives only between onViewCreated and
 * onDestroyView, so handlers read it through a null check.
 */
package com.galteren.android.player.module.wls.chatbot

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.galteren.android.core.lib.domain.viewtracker.Screen
import com.galteren.android.core.lib.presentation.view.button.AppMaterialButton
import com.galteren.android.monitoring.utils.NetworkUtils
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.ChatBotFragmentBinding
import com.galteren.android.player.module.domain.chatbot.ChatItem
import com.galteren.android.player.module.domain.chatbot.IntroChatItem
import com.galteren.android.player.module.domain.chatbot.NativenessItem
import com.galteren.android.player.module.domain.chatbot.NextActionFocus
import com.galteren.android.player.module.domain.chatbot.QuestionChatItem
import com.galteren.android.player.module.domain.chatbot.RecordingChatItem
import com.galteren.android.player.module.domain.chatbot.VideoPlayerItem
import com.galteren.android.player.module.domain.chatbot.WordsChatItem
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.BaseWlsFragment
import com.galteren.android.player.module.wls.chatbot.itemview.botTypingItemView
import com.galteren.android.player.module.wls.chatbot.itemview.chatBotDefaultItemView
import com.galteren.android.player.module.wls.chatbot.itemview.chatBotUserTypingItemView
import com.galteren.android.player.module.wls.chatbot.itemview.chatCelebrationItemView
import com.galteren.android.player.module.wls.chatbot.itemview.questionsItemView
import com.galteren.android.player.module.wls.chatbot.itemview.recordingItemView
import com.galteren.android.player.module.wls.chatbot.itemview.videoPlayerItemView
import com.galteren.android.player.module.wls.chatbot.itemview.wordResultsItemView
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class ChatBotFragment : BaseWlsFragment(R.layout.chat_bot_fragment), ChatBotInteractionView.ClickListener {

    /**
     * Injected in onViewCreated rather than at construction, so it is unusable before the view
     * exists.
     */
    @Inject
    lateinit var viewModel: ChatBotViewModel

    /**
     * Nullable so it can be dropped in onDestroyView; observers and handlers return early when it
     * is null.
     */
    private var binding: ChatBotFragmentBinding? = null

    override fun getWlsFragmentTag() = TAG

    override fun getScreenName(): String = Screen.CHAT_BOT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before the first use of viewModel below, or the lateinit field
        // throws.
        Injector.inject(this)
        val binding = ChatBotFragmentBinding.bind(view)
        this.binding = binding
        binding.viewModel = viewModel
        binding.ervChatBot.layoutManager = CustomLinearLayoutManager(requireContext())
        with(binding.interactionView) {
            lifecycleOwner = viewLifecycleOwner
            clickListener = this@ChatBotFragment
            setState(ChatBotInteractionView.Event.Default)
        }
        observeViewModel()
        viewModel.onViewReady()
        // start runs only when the arguments hold a PlayerParam, as newInstance sets; the network
        // type is passed as UNKNOWN.
        arguments?.getParcelable<PlayerParam>(EXTRA_PARAM)?.let {
            viewModel.start(it, NetworkUtils.NetworkType.UNKNOWN)
        }
    }

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop with this view, and a recreated
        // view subscribes anew.
        val owner = viewLifecycleOwner
        viewModel.chatItemsLiveData.observe(owner) { showChatItems(it) }
        viewModel.interactionViewEventLiveData.observe(owner) { onInteractionEvent(it) }
        viewModel.transcriptLiveData.observe(owner) { binding?.interactionView?.setTranscript(it) }
        viewModel.volumeLiveData.observe(owner) { binding?.interactionView?.setVolume(it) }
        viewModel.countDownLiveData.observe(owner) { binding?.interactionView?.setCountDown(it) }
        viewModel.errorLiveData.observe(owner) { showError(it) }
        viewModel.viewVisibilityLiveData.observe(owner) { showNextAction(it) }
    }

    private fun onInteractionEvent(event: ChatBotInteractionView.Event) {
        // Events arriving after onDestroyView are ignored.
        val binding = binding ?: return
        // Hide and Show toggle the bottom holder; every other event is passed to the interaction
        // view as its new state.
        when (event) {
            ChatBotInteractionView.Event.Hide -> binding.flBottomViewHolder.isVisible = false
            // Show resets the interaction view to Default only when the holder was hidden; an
            // already visible holder keeps its current state.
            ChatBotInteractionView.Event.Show -> if (!binding.flBottomViewHolder.isVisible) {
                binding.flBottomViewHolder.isVisible = true
                binding.interactionView.setState(ChatBotInteractionView.Event.Default)
            }
            else -> binding.interactionView.setState(event)
        }
    }

    private fun showChatItems(items: List<ChatItem>) {
        // NEXT_ACTION and TRANSCRIPT_HISTORY items are never drawn as bubbles. Filtering comes
        // before indexing, so neighbors and IDs are computed over the bubbles actually shown.
        val shown = items.filter { it.type != ChatItem.ChatType.NEXT_ACTION && it.type != ChatItem.ChatType.TRANSCRIPT_HISTORY }
        // withModels rebuilds the whole model list on each emission, and Epoxy diffs it against
        // the previous list by ID.
        binding?.ervChatBot?.withModels {
            shown.forEachIndexed { index, item ->
                val next = shown.getOrNull(index + 1)
                // The last bubble of a run from one side gets the tail, and the bot's its avatar.
                val last = next == null || isFromUser(next) != isFromUser(item)
                // The ID pairs list position with item type, so when a position's item changes
                // type it gets a new ID and the diff treats it as a different item.
                val itemId = arrayOf<Number>(index, item.type.ordinal)
                when (item.type) {
                    // Bot-side bubbles pass last to both showSender and isLastChat; user-side ones
                    // set only isLastChat.
                    ChatItem.ChatType.BOT_TYPING -> botTypingItemView {
                        id(*itemId)
                        showSender(last)
                        isLastChat(last)
                    }
                    ChatItem.ChatType.USER_TYPING -> chatBotUserTypingItemView {
                        id(*itemId)
                        isLastChat(last)
                    }
                    ChatItem.ChatType.QUESTIONS -> questionsItemView {
                        // These are hard casts: a QUESTIONS, WORD_RESULT or VIDEO_PLAYER item must
                        // be the matching subclass, or a ClassCastException is thrown.
                        val questionItem = item as QuestionChatItem
                        id(*itemId)
                        listener { viewModel.onQuestionSelected(it) }
                        questions(questionItem.chatQuestions)
                        allowSelection(questionItem.allowSelection)
                        showSender(last)
                        isLastChat(last)
                    }
                    ChatItem.ChatType.USER_RECORDING, ChatItem.ChatType.USER_MESSAGE -> recordingItemView {
                        // Safe cast: when the item is not a RecordingChatItem, the bubble shows
                        // the talk-more string with no audio player.
                        val recording = item as? RecordingChatItem
                        id(*itemId)
                        lifecycleOwner(viewLifecycleOwner)
                        transcript(recording?.transcript ?: getString(R.string.chat_bot_user_talk_more))
                        // The player shows only for a non-empty URL; a null URL becomes an empty
                        // string for audioUrl.
                        showAudioPlayer(!recording?.audioUrl.isNullOrEmpty())
                        audioUrl(recording?.audioUrl ?: "")
                        isLastChat(last)
                    }
                    ChatItem.ChatType.WORD_RESULT -> wordResultsItemView {
                        id(*itemId)
                        title(getString(R.string.chat_bot_words_title))
                        words((item as WordsChatItem).words)
                        showSender(last)
                        isLastChat(last)
                    }
                    ChatItem.ChatType.MIMI_CELEBRATION -> chatCelebrationItemView {
                        id(*itemId)
                        showSender(last)
                    }
                    ChatItem.ChatType.VIDEO_PLAYER -> videoPlayerItemView {
                        id(*itemId)
                        lifecycleOwner(viewLifecycleOwner)
                        videoUrl((item as VideoPlayerItem).url)
                    }
                    else -> chatBotDefaultItemView {
                        id(*itemId)
                        message(getBotMessage(item))
                        // RECORDING_WARNING is the only default bubble drawn in red.
                        messageColor(if (item.type == ChatItem.ChatType.RECORDING_WARNING) R.color.lipstick_red else R.color.advanced_black)
                        showSender(last)
                        isLastChat(last)
                    }
                }
            }
        }
    }

    /**
     * Only these three types count as the user's side. Every other type, VIDEO_PLAYER included, is
     * treated as the bot's when runs are split.
     */
    private fun isFromUser(item: ChatItem) = item.type == ChatItem.ChatType.USER_TYPING ||
            item.type == ChatItem.ChatType.USER_RECORDING || item.type == ChatItem.ChatType.USER_MESSAGE

    /**
     * Any type not listed, RECORDING_WARNING included, falls through to the recording-warning
     * text.
     */
    private fun getBotMessage(item: ChatItem): String = when (item.type) {
        // INTRO and NATIVENESS items are cast to read their name or syllable rate for the string's
        // format argument.
        ChatItem.ChatType.INTRO -> getString(R.string.chat_bot_intro, (item as IntroChatItem).name)
        ChatItem.ChatType.LETS_CHAT -> getString(R.string.chat_bot_lets_chat)
        ChatItem.ChatType.GOOD_JOB -> getString(R.string.chat_bot_good_job)
        ChatItem.ChatType.TALK_MORE_ANSWER -> getString(R.string.chat_bot_talk_more_answer)
        ChatItem.ChatType.NATIVENESS -> getString(R.string.chat_bot_nativeness, (item as NativenessItem).syllablePerSecond)
        else -> getString(R.string.chat_bot_recording_warning)
    }

    private fun showNextAction(visibility: ChatBotViewModel.ViewVisibility) {
        val binding = binding ?: return
        // Any visibility other than NextActionVisible hides the whole container and leaves the
        // buttons as they were.
        if (visibility !is ChatBotViewModel.ViewVisibility.NextActionVisible) {
            binding.clNextActionContainer.isVisible = false
            return
        }
        val focus = visibility.nextActionFocus
        when (focus) {
            // The first button follows the focus; both MY_ENGLISH focuses finish with
            // MORE_VIDEOS_RESULT_CODE.
            NextActionFocus.SCHEDULE_FL -> setOption(binding.btnFirstOption, R.string.label_golive_try_free_lesson, Constants.SCHEDULE_LESSON_RESULT_CODE)
            NextActionFocus.SCHEDULE_GL -> setOption(binding.btnFirstOption, R.string.label_go_live_lesson_with_tutor, Constants.SCHEDULE_LESSON_RESULT_CODE)
            NextActionFocus.UPGRADE -> setOption(binding.btnFirstOption, R.string.offer_page_upgrade, Constants.UPGRADE_RESULT_CODE)
            NextActionFocus.MY_ENGLISH,
            NextActionFocus.MY_ENGLISH_WITH_UPGRADE -> setOption(binding.btnFirstOption, R.string.chat_bot_my_english, Constants.MORE_VIDEOS_RESULT_CODE)
            NextActionFocus.CUSTOM -> setOption(binding.btnFirstOption, R.string.chat_bot_next_activity, Constants.NEXT_ACTIVITY_RESULT_CODE)
        }
        // The second button always offers discussing more and, unlike the others, does not finish
        // the activity.
        binding.btnSecondOption.setText(R.string.chat_bot_discuss_more)
        binding.btnSecondOption.setOnClickListener { viewModel.onDiscussMoreSelected() }
        // CUSTOM already put the next activity on the first button, so the third is hidden.
        // MY_ENGLISH_WITH_UPGRADE puts upgrade there, and any other focus uses it for the next
        // activity.
        when (focus) {
            NextActionFocus.MY_ENGLISH_WITH_UPGRADE -> setOption(binding.btnThirdOption, R.string.offer_page_upgrade, Constants.UPGRADE_RESULT_CODE)
            NextActionFocus.CUSTOM -> binding.btnThirdOption.isVisible = false
            else -> setOption(binding.btnThirdOption, R.string.chat_bot_next_activity, Constants.NEXT_ACTIVITY_RESULT_CODE)
        }
        binding.clNextActionContainer.isVisible = true
    }

    private fun setOption(button: AppMaterialButton, label: Int, resultCode: Int) {
        // Visibility is restored every time, because an earlier CUSTOM focus may have hidden the
        // third button.
        button.isVisible = true
        button.setText(label)
        button.setOnClickListener {
            // The result code goes to the hosting activity, which then finishes; with no activity
            // attached, nothing happens.
            activity?.setResult(resultCode)
            activity?.finish()
        }
    }

    private fun showError(errorState: ChatBotViewModel.ErrorState) {
        val binding = binding ?: return
        // Loading is cleared for every error type before the message is shown.
        binding.interactionView.removeLoading()
        val message = when (errorState) {
            is ChatBotViewModel.ErrorState.RecordingError -> R.string.chat_bot_error_recording
            ChatBotViewModel.ErrorState.ConnectionError -> R.string.chat_bot_error_connection
            ChatBotViewModel.ErrorState.MicNotAvailableError -> R.string.chat_bot_error_mic
            ChatBotViewModel.ErrorState.GenericError -> R.string.generic_error_msg
        }
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    override fun onRecordClick() {
        // With the microphone permission, recording starts at once; otherwise it starts from
        // onRequestPermissionsResult if the user grants it.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            viewModel.onRecordClick()
        } else {
            // Requested through the fragment, so the result comes back to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull covers the empty result Android delivers when the request is cancelled; any
        // other request code is ignored.
        if (requestCode == REQUEST_RECORD_AUDIO && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            viewModel.onRecordClick()
        }
    }

    override fun onSubmitClick(correctedTranscription: String) {
        viewModel.onSubmitClick(correctedTranscription)
    }

    override fun onRecordAgainClick() {
        // The view is reset to Default first, then the retry goes through the same permission
        // check as a first recording.
        binding?.interactionView?.setState(ChatBotInteractionView.Event.Default)
        onRecordClick()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.pause()
    }

    /**
     * The view model is cleaned up only when the activity finishes, not when this view is
     * destroyed.
     */
    override fun onActivityFinishing() {
        viewModel.cleanup()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "ChatBotFragment"
        /**
         * Key shared by newInstance and onViewCreated for the PlayerParam.
         */
        private const val EXTRA_PARAM = "playerParam"
        /**
         * Request code matched in onRequestPermissionsResult to recognize the microphone request.
         */
        private const val REQUEST_RECORD_AUDIO = 1201

        /**
         * Builds a fragment whose arguments carry the PlayerParam; onViewCreated starts the view
         * model from it.
         */
        fun newInstance(param: PlayerParam): ChatBotFragment {
            val args = Bundle()
            val instance = ChatBotFragment()
            args.putParcelable(EXTRA_PARAM, param)
            instance.arguments = args
            return instance
        }
    }
}
