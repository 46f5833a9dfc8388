/*
 * Immutable summary of one message: uid and sequence numbers, sender, subject, date, size, four
 * flags and three threading header strings. equals, hashCode and toString each cover all thirteen
 * fields. date is the only field handled as possibly null; the other string fields are
 * dereferenced directly.
 */
package unnamed;

import java.time.Instant;

public final class ImapSummary {
  public final long uid;
  public final long sequence;
  public final String from;
  public final String subject;
  public final Instant date;
  public final long size;
  public final boolean seen;
  public final boolean answered;
  public final boolean flagged;
  public final boolean hasAttachment;
  public final String messageId;
  public final String inReplyTo;
  public final String references;

  public ImapSummary(long uid, long sequence, String from, String subject, Instant date, long size, boolean seen, boolean answered, boolean flagged, boolean hasAttachment, String messageId, String inReplyTo, String references) {
    this.uid = uid;
    this.sequence = sequence;
    this.from = from;
    this.subject = subject;
    this.date = date;
    this.size = size;
    this.seen = seen;
    this.answered = answered;
    this.flagged = flagged;
    this.hasAttachment = hasAttachment;
    this.messageId = messageId;
    this.inReplyTo = inReplyTo;
    this.references = references;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ImapSummary)) {
      return false;
    }
    ImapSummary imapSummary = (ImapSummary) obj;
    // The strings are compared with equals on this object's values, so a null from, subject,
    // messageId, inReplyTo or references here throws NullPointerException. Only date goes through
    // CollectionUtils.equal.
    return this.uid == imapSummary.uid && this.sequence == imapSummary.sequence && this.from.equals(imapSummary.from) && this.subject.equals(imapSummary.subject) && CollectionUtils.equal(this.date, imapSummary.date) && this.size == imapSummary.size && this.seen == imapSummary.seen && this.answered == imapSummary.answered && this.flagged == imapSummary.flagged && this.hasAttachment == imapSummary.hasAttachment && this.messageId.equals(imapSummary.messageId) && this.inReplyTo.equals(imapSummary.inReplyTo) && this.references.equals(imapSummary.references);
  }

  @Override
  public final int hashCode() {
    // Fields are folded in declaration order, starting from Long.hashCode(uid) * 31. Each helper
    // receives the running value, the multiplier 31 and the next field.
    int mixString = ComposeText.mixString(ComposeText.mixString(ComposeText.mixLong(Long.hashCode(this.uid) * 31, 31, this.sequence), 31, this.from), 31, this.subject);
    Instant instant = this.date;
    // A null date contributes 0 before the multiply by 31. references is added last with no
    // further multiply, so two summaries differing only there have hashes that differ by exactly
    // the difference of their references hashes.
    return this.references.hashCode() + ComposeText.mixString(ComposeText.mixString(SummaryUtils.mixBoolean(SummaryUtils.mixBoolean(SummaryUtils.mixBoolean(SummaryUtils.mixBoolean(ComposeText.mixLong((mixString + (instant == null ? 0 : instant.hashCode())) * 31, 31, this.size), 31, this.seen), 31, this.answered), 31, this.flagged), 31, this.hasAttachment), 31, this.messageId), 31, this.inReplyTo);
  }

  @Override // java.lang.Object
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("ImapSummary(uid=");
    stringBuilder.append(this.uid);
    stringBuilder.append(", sequence=");
    stringBuilder.append(this.sequence);
    stringBuilder.append(", from=");
    stringBuilder.append(this.from);
    stringBuilder.append(", subject=");
    stringBuilder.append(this.subject);
    stringBuilder.append(", date=");
    stringBuilder.append(this.date);
    stringBuilder.append(", size=");
    stringBuilder.append(this.size);
    stringBuilder.append(", seen=");
    stringBuilder.append(this.seen);
    stringBuilder.append(", answered=");
    stringBuilder.append(this.answered);
    stringBuilder.append(", flagged=");
    stringBuilder.append(this.flagged);
    stringBuilder.append(", hasAttachment=");
    stringBuilder.append(this.hasAttachment);
    stringBuilder.append(", messageId=");
    // The last three fields and their labels are handed to helpers in output order, and
    // appendClose finishes with references and the closing parenthesis.
    SummaryUtils.appendFields(stringBuilder, this.messageId, ", inReplyTo=", this.inReplyTo, ", references=");
    return ComposeText.appendClose(stringBuilder, this.references, ")");
  }
}
