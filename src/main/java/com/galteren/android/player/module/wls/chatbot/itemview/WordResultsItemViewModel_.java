/*
 * Describes a word results card for an Epoxy list. The title and the word list must be set before
 * addTo accepts the model, while showSender and isLastChat default to false. bind hands all four
 * values to a WordResultsItemView built in code, and the diffing bind sends only the values that
 * differ from the previous model. equals and hashCode include every value, which lets the pre- and
 * post-bind checks detect a model changed after it was added.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.galteren.android.player.module.wls.chatbot.data.SpeechFeedbackData;

import java.util.BitSet;
import java.util.List;

public class WordResultsItemViewModel_ extends EpoxyModel<WordResultsItemView>
    implements GeneratedModel<WordResultsItemView>, WordResultsItemViewModelBuilder {
  /**
   * Bits 0 to 3 mark title, words, showSender and isLastChat, in that order; addTo checks only
   * bits 0 and 1.
   */
  private final BitSet assignedAttributes = new BitSet(4);

  private String title;

  private List<SpeechFeedbackData.Word> words;

  private boolean showSender = false;

  private boolean isLastChat = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A model with a title but no words passes the first check and fails with the setWords
    // message.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setWords");
    }
  }

  @Override
  public WordResultsItemView buildView(ViewGroup parent) {
    WordResultsItemView v = new WordResultsItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WordResultsItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(WordResultsItemView object) {
    super.bind(object);
    object.setTitle(title);
    object.setWords(words);
    object.showSender(showSender);
    object.setIsLastChat(isLastChat);
  }

  @Override
  public void bind(WordResultsItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof WordResultsItemViewModel_)) {
      bind(object);
      return;
    }
    WordResultsItemViewModel_ that = (WordResultsItemViewModel_) previousModel;
    super.bind(object);
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title);
    }
    // List equality compares element by element in order, so a different list object holding equal
    // words skips setWords.
    if ((words != null ? !words.equals(that.words) : that.words != null)) {
      object.setWords(words);
    }
    // For example, a previous false and a current true calls showSender(true); equal flags leave
    // the view alone.
    if (showSender != that.showSender) {
      object.showSender(showSender);
    }
    if (isLastChat != that.isLastChat) {
      object.setIsLastChat(isLastChat);
    }
  }

  @Override
  public void handlePostBind(final WordResultsItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WordResultsItemViewModel_ title(String title) {
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public WordResultsItemViewModel_ words(List<SpeechFeedbackData.Word> words) {
    // Null is refused, but an empty list is accepted and counts as set.
    if (words == null) {
      throw new IllegalArgumentException("words cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    // The list is stored as passed, not copied, so changing it after the model was added changes
    // hashCode and fails the bind-time check.
    this.words = words;
    return this;
  }

  public List<SpeechFeedbackData.Word> words() {
    return words;
  }

  @Override
  public WordResultsItemViewModel_ showSender(boolean showSender) {
    // Passing false still marks bit 2, even though the value equals the default.
    assignedAttributes.set(2);
    onMutation();
    this.showSender = showSender;
    return this;
  }

  public boolean showSender() {
    return showSender;
  }

  @Override
  public WordResultsItemViewModel_ isLastChat(boolean isLastChat) {
    assignedAttributes.set(3);
    onMutation();
    this.isLastChat = isLastChat;
    return this;
  }

  public boolean isLastChat() {
    return isLastChat;
  }

  @Override
  public WordResultsItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WordResultsItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WordResultsItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Full span: with 2 columns the card takes both.
    return totalSpanCount;
  }

  @Override
  public WordResultsItemViewModel_ reset() {
    // All four marks are cleared and the defaults restored, so the title and words must be given
    // again before addTo.
    this.assignedAttributes.clear();
    title = null;
    words = null;
    showSender = false;
    isLastChat = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WordResultsItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    WordResultsItemViewModel_ that = (WordResultsItemViewModel_) o;
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((words != null ? !words.equals(that.words) : that.words != null)) {
      return false;
    }
    if (showSender != that.showSender) {
      return false;
    }
    if (isLastChat != that.isLastChat) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (words != null ? words.hashCode() : 0);
    // Each flag adds 1 or 0, so two models that differ only in isLastChat differ by 1 in the hash.
    result = 31 * result + (showSender ? 1 : 0);
    result = 31 * result + (isLastChat ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WordResultsItemViewModel_{" +
        "title_String=" + title +
        ", words_List=" + words +
        ", showSender_Boolean=" + showSender +
        ", isLastChat_Boolean=" + isLastChat +
        "}" + super.toString();
  }

  /**
   * Returns 0 instead of a layout id, as this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
