/*
 * An SMTP client: it connects through the first endpoint that works, then sends one message to a
 * list of recipients and closes the session. The constructor validates the host and port. send
 * tries the configured endpoint and, for one known host, a fallback endpoint. sendMail and close
 * use the connection field, and getConnection refuses to proceed while that field is null.
 * sendMail normalizes and dedupes the addresses, then sends one or more envelopes, opening a new
 * one when the server refuses more recipients.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SmtpClient implements Closeable {
   /**
    * sendMail checks each normalized, trimmed address against this: one '@' between runs that
    * contain no whitespace, angle brackets, '@', comma or semicolon.
    */
   public static final Regex EMAIL_PATTERN = new Regex("[^\\s<>@,;]+@[^\\s<>@,;]+");
   public final String host;
   public final int port;
   public final SecurityMode security;
   public Socket socket;
   public SmtpConnection connection;

   public SmtpClient(String host, int port, SecurityMode security) {
      this.host = host;
      this.port = port;
      this.security = security;
      // The fields are assigned before these checks, so a port of 0 or 65536 fails here only after
      // the assignment.
      if (StringsKt.isBlank(host)) {
         Errors.illegalArgument("SMTP host is required");
      }

      if (1 > port || port >= 65536) {
         Errors.illegalArgument("SMTP port must be between 1 and 65535");
      }

   }

   public final void configureTls(SSLSocket socket, String host) throws SocketException {
      // Blocking reads fail after 30 seconds instead of hanging on a silent server.
      socket.setSoTimeout(30000);
      SSLParameters sslParameters = socket.getSSLParameters();
      // HTTPS endpoint identification makes the handshake check the certificate against host, and
      // SNI sends that name to the server.
      sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
      sslParameters.setServerNames(CollectionsKt.listOf(new SNIHostName(host)));
      socket.setSSLParameters(sslParameters);
      String[] supportedProtocols = socket.getSupportedProtocols();
      ArrayList enabledProtocols = new ArrayList<>();

      // only TLS 1.2 and 1.3 are allowed
      for (String protocol : supportedProtocols) {
         if (Intrinsics.areEqual(protocol, "TLSv1.3") || Intrinsics.areEqual(protocol, "TLSv1.2")) {
            enabledProtocols.add(protocol);
         }
      }

      // If the socket supports neither version, the enabled list is set to an empty array.
      socket.setEnabledProtocols((String[]) enabledProtocols.toArray(new String[0]));
   }

   @Override
   public final void close() throws IOException {
      // Any failure of QUIT is swallowed, so the socket is still closed and both fields are
      // cleared, which lets send connect again.
      try {
         SmtpConnection connection = this.connection;
         if (connection != null) {
            connection.sendCommand("QUIT", new ReplyCodeRange(200, 299, 1));
         }
      } catch (Throwable ignored) {
      }

      Socket socket = this.socket;
      if (socket != null) {
         socket.close();
      }

      this.socket = null;
      this.connection = null;
   }

   public final void send(SmtpCredentials credentials) {
      if (this.connection == null) {
         String host = this.host;
         SecurityMode mode = this.security;
         List endpoints = CollectionsKt.createListBuilder();
         int port = this.port;
         endpoints.add(new ServerEndpoint(host, port, mode));
         // iCloud also accepts implicit TLS on 465, tried after STARTTLS on 587
         if (host.equalsIgnoreCase("smtp.mail.me.com") && port == 587 && mode == SecurityMode.StartTls) {
            endpoints.add(new ServerEndpoint(host, 465, SecurityMode.ImplicitTls));
         }

         List endpointList = CollectionsKt.build(endpoints);
         // The dispatcher receives this client and the credentials and is invoked once per
         // endpoint; the first call that returns normally ends send.
         TaskDispatcher dispatchEndpointConnection = new TaskDispatcher(0, this, credentials);
         if (!endpointList.isEmpty()) {
            ListIterator iterator = endpointList.listIterator(0);
            Throwable lastError = null;

            // try each endpoint in turn, keeping earlier failures as suppressed exceptions
            while (iterator.hasNext()) {
               ServerEndpoint endpoint = (ServerEndpoint) iterator.next();

               try {
                  // makes catching IOException legal although invoke does not declare it
                  if (false) {
                     throw (IOException) null;
                  }
                  dispatchEndpointConnection.invoke(endpoint);
                  return;
               } catch (IOException error) {
                  if (lastError != null) {
                     error.addSuppressed(lastError);
                  }

                  lastError = error;
               }
            }

            if (lastError != null) {
               // Rethrows the last IOException unchanged, though send declares no checked
               // exceptions.
               throw sneakyThrow(lastError);
            }

            Errors.illegalState("Required value was null.");
            return;
         }

         Errors.illegalArgument("Failed requirement.");
         return;
      }

      Errors.illegalState("SMTP client is already connected");
   }

   public final SendResult sendMail(String senderEmail, ArrayList receiverEmails, byte[] message) throws IOException, MailServerException {
      // Each address is normalized and then trimmed before validation, and one invalid address
      // rejects the whole call before anything reaches the server.
      String sender = StringUtils.trim(MailAddresses.normalize(senderEmail));
      Regex pattern = EMAIL_PATTERN;
      if (!pattern.matches(sender)) {
         Errors.illegalArgument("Invalid email address");
         return null;
      }

      ArrayList normalizedRecipients = new ArrayList<>(CollectionSizes.capacityFor(receiverEmails));
      int recipientCount = receiverEmails.size();

      for (int index = 0; index < recipientCount; ++index) {
         String recipient = StringUtils.trim(MailAddresses.normalize((String) receiverEmails.get(index)));
         if (!pattern.matches(recipient)) {
            Errors.illegalArgument("Invalid email address");
            return null;
         }

         normalizedRecipients.add(recipient);
      }

      // drop duplicates, ignoring case and keeping the first occurrence
      HashSet seen = new HashSet<>();
      ArrayList uniqueRecipients = new ArrayList<>();
      int normalizedCount = normalizedRecipients.size();

      for (int index = 0; index < normalizedCount; ++index) {
         Object element = normalizedRecipients.get(index);
         String key = ((String) element).toLowerCase(Locale.ROOT);
         if (seen.add(key)) {
            uniqueRecipients.add(element);
         }
      }

      // The queue holds the deduplicated addresses in their original order; each envelope pass
      // consumes it from the front.
      RecipientQueue pending = new RecipientQueue(uniqueRecipients);
      if (pending.isEmpty()) {
         Errors.illegalArgument("At least one recipient is required");
         return null;
      }

      ArrayList successfulRecipients = new ArrayList<>();
      ArrayList failedRecipients = new ArrayList<>();

      int envelopeCount;
      // envelopeCount goes up only when an envelope's body is accepted, since the break below
      // skips the increment. Example: three recipients, with the third refused with 452, give two
      // envelopes.
      for (envelopeCount = 0; !pending.isEmpty(); ++envelopeCount) {
         this.getConnection().sendCommand("MAIL FROM:<" + sender + '>', new ReplyCodeRange(200, 299, 1));
         ArrayList batch = new ArrayList<>();

         while (!pending.isEmpty()) {
            String recipient = (String) pending.first();
            // Unlike the other commands, RCPT TO is sent with a 100 to 599 range, and this loop
            // sorts the accepted replies from the refused ones itself.
            SmtpReply reply = this.getConnection().sendCommand("RCPT TO:<" + recipient + '>', new ReplyCodeRange(100, 599, 1));
            int code = reply.code;
            if (200 <= code && code < 300) {
               batch.add(pending.removeFirst());
               continue;
            }

            String replyText = reply.message().toLowerCase(Locale.ROOT);
            // too many recipients for this envelope: send the accepted ones, the rest go into a new envelope
            if ((code == 452 || code == 552 || StringsKt.contains(replyText, "too many recipients", false)
                  || StringsKt.contains(replyText, "4.5.3", false) || StringsKt.contains(replyText, "5.5.3", false)) && !batch.isEmpty()) {
               break;
            }

            // A refusal, including a limit reply on an empty batch, marks the recipient as failed.
            // The reason is the first 300 characters of the server text, or the code if that text
            // is blank.
            pending.removeFirst();
            String reason = StringsKt.take(reply.message(), 300);
            if (StringsKt.isBlank(reason)) {
               reason = "Recipient refused (" + code + ')';
            }

            failedRecipients.add(new RecipientFailure(recipient, reason));
         }

         if (batch.isEmpty()) {
            // Every remaining recipient was refused, so RSET abandons the MAIL FROM and the loop
            // ends.
            this.getConnection().sendCommand("RSET", new ReplyCodeRange(200, 299, 1));
            if (!pending.isEmpty()) {
               throw new MailServerException("SMTP server accepted no recipients in a new envelope");
            }
            break;
         }

         SmtpConnection dataConn = this.getConnection();
         dataConn.sendCommand("DATA", new ReplyCodeRange(354, 354, 1));
         // ISO-8859-1 maps each byte to one char, so the body round-trips byte for byte. CRLF and
         // lone CR are both turned into LF before splitting.
         Charset charset = StandardCharsets.ISO_8859_1;
         String normalizedBody = StringReplace.replace(new String(message, charset), "\r\n", "\n").replace('\r', '\n');

         for (String line : (List<String>) StringUtils.split(normalizedBody, new char[]{'\n'})) {
            // dot-stuffing so a leading '.' is not read as the end of data
            if (StringUtils.startsWith(line, '.')) {
               // The extra "." turns a line ".x" into "..x"; each line and its CRLF are written as
               // separate calls.
               dataConn.writeLine(".");
            }

            dataConn.writeLine(line);
            dataConn.writeLine("\r\n");
         }

         dataConn.writeLine(".\r\n");
         SmtpReply dataReply = dataConn.readReply();
         int dataCode = dataReply.code;
         // A refused body throws, so batches that earlier envelopes already delivered are never
         // returned in a SendResult.
         if (200 > dataCode || dataCode >= 300) {
            throw new MailServerException(ReplyFormatter.describe(dataReply));
         }

         // Recipients count as successful only after the server accepts the body for their
         // envelope.
         CollectionOps.copyTo(batch, successfulRecipients);
      }

      return new SendResult(successfulRecipients, failedRecipients, envelopeCount);
   }

   public final SmtpConnection getConnection() {
      SmtpConnection connection = this.connection;
      if (connection != null) {
         return connection;
      } else {
         Errors.illegalState("SMTP client is not connected");
         return null;
      }
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so the original throwable is thrown as is. The
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
