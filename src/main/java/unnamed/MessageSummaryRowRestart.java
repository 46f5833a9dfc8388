/*
 * Holds every argument of a MailWidgets.MessageSummaryRow call so the same row can be emitted
 * again later with identical values. invoke receives the Composer and an Integer and replays the
 * call on that composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageSummaryRowRestart implements Function2 {
  public final MessageItem message;
  public final boolean selected;
  public final boolean expanded;
  public final boolean highlighted;
  public final MessageBody body;
  public final boolean enabled;
  public final String label;
  public final ActionRequest onClick;
  public final ActionRequest onLongClick;
  public final ActionRequest onSecondaryAction;
  public final Modifier modifier;

  // The trailing int is accepted but not kept; invoke always passes fixed flags.
  public MessageSummaryRowRestart(MessageItem message, boolean selected, boolean expanded, boolean highlighted, MessageBody body, boolean enabled, String label, ActionRequest onClick, ActionRequest onLongClick, ActionRequest onSecondaryAction, Modifier modifier, int flags) {
    this.message = message;
    this.selected = selected;
    this.expanded = expanded;
    this.highlighted = highlighted;
    this.body = body;
    this.enabled = enabled;
    this.label = label;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
    this.onSecondaryAction = onSecondaryAction;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The first argument must be a Composer, or the cast throws ClassCastException.
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // The Integer on the line above is only null-checked and never read, so the changed mask comes
    // solely from the constant 32777.
    int changedFlags = ComposeFlags.updateChangedFlags(32777);
    MailWidgets.MessageSummaryRow(this.message, this.selected, this.expanded, this.highlighted, this.body, this.enabled, this.label, this.onClick, this.onLongClick, this.onSecondaryAction, this.modifier, composer, changedFlags);
    // Function2 must return a value, so Unit.INSTANCE stands in for no result.
    return Unit.INSTANCE;
  }
}
