/*
 * One class implements eight interfaces. Its methods run a snap decay animation, build an open
 * helper from a configuration, answer hit-testing questions, fail every sign-in call, map text
 * offsets one-to-one, post completion requests over HTTP and translate key events into text
 * commands. The final mode field is fixed at construction and changes the behavior of only
 * mapKeyEvent and toString. requestCompletion wraps failures from the connection onward in
 * MailProtocolException. Validation errors and failures before the connection cast propagate as
 * they were thrown. In modes other than 21, mapKeyEvent chains several tables and ends by
 * delegating to the adapter held in StoreHolder.DEFAULT_STORE.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.KeyEvent;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public class MultiModeAdapter implements HitTestSource, SnapApproachAnimation, OpenHelperFactory, TokenGateway, AdapterMarker, TextOffsetMapping, EndpointStore, CoroutineContextKey {
   /**
    * Set once by the constructor. mapKeyEvent applies its mode 21 table only for 21 and its other
    * tables for any other value. toString names only 0 and 1.
    */
   public final int mode;

   public MultiModeAdapter(int i) {
      this.mode = i;
   }

   @Override
   public Object approachAnimation(ScrollScope scope, Float offset, Float velocity, Function1 onStep, Continuation continuation) {
      // Runs a decay over offset with SnapDecaySpec.DEFAULT, starting from an animation state with
      // value 0 and the caller's velocity. Offset and velocity are unboxed, so a null for either
      // throws NullPointerException.
      Object result = ComposeNodeUtils.animateDecay(scope, offset.floatValue(), ComposeUtils.animationState(0.0F, velocity.floatValue(), 28), SnapDecaySpec.DEFAULT, onStep, continuation);
      // The suspension marker must be returned unchanged so the coroutine machinery can resume
      // this call later. Any other value is the finished result, and it must be an AnimationResult
      // or the cast throws ClassCastException.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         AnimationResult match = (AnimationResult)result;
         return match;
      }
   }

   @Override
   public CreatedOpenHelper create(OpenHelperConfiguration configuration) {
      // Copies the five configuration fields into a new helper on each call. Nothing is cached, so
      // two calls with one configuration give two distinct helpers.
      return new ConfiguredOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
   }

   @Override
   public boolean interceptOutOfBoundsChildEvents(BaseNode payload) {
      return false;
   }

   @Override
   public int entityType() {
      return 8;
   }

   @Override
   public boolean shouldIgnoreHitNode(BaseNode snapshot) {
      // Resolves the snapshot's layout node first, asks for its collapsed semantics with false as
      // the second argument, and reports whether CoroutineUtils.isTrue holds for that result.
      return CoroutineUtils.isTrue(ComposeNodeUtils.collapsedSemantics(DialogStrings.requireLayoutNode(snapshot), false));
   }

   @Override
   public TokenCredential parseResult(Intent signInIntent, String accountEmail) {
      // Each sign-in method dereferences its arguments first, so a null argument throws
      // NullPointerException before the IllegalStateException that every call otherwise ends in.
      // Callers must treat these methods as always failing.
      signInIntent.getClass();
      accountEmail.getClass();
      throw new IllegalStateException("Google sign-in is unavailable");
   }

   @Override
   public SignInResult fetchAuthorization(String accountEmail) {
      accountEmail.getClass();
      throw new IllegalStateException("Google sign-in is unavailable");
   }

   @Override
   public String getToken(String accountEmail) {
      accountEmail.getClass();
      throw new IllegalStateException("Google sign-in is unavailable");
   }

   @Override
   public void childHitTest(SortOrder node, long position, HitTestResult owner, int anchors, boolean animated) {
      // Converts the parent-space position into the outer coordinator's local space, then
      // hit-tests there with NodeCoordinator.SemanticsSource. It passes 1 and the caller's
      // animated flag through.
      NodeChain nodeChain = node.nodes;
      NodeCoordinator outer = (NodeCoordinator)nodeChain.outerCoordinator;
      NodeCoordinatorCompanion companion = NodeCoordinator.Companion;
      long localPosition = outer.fromParentPosition(position);
      ((NodeCoordinator)nodeChain.outerCoordinator).hitTest(NodeCoordinator.SemanticsSource, localPosition, owner, 1, animated);
   }

   /**
    * Validates the config, the message list and the token limit, then posts one JSON body built by
    * TextCodec.encodeRequest to the parsed endpoint. It returns the text that
    * TextCodec.decodeCompletion extracts from a 2xx body.
    */
   @Override
   public String requestCompletion(AiConfig config, List messages, int maxTokens) {
      try {
         config.getClass();
         String apiKey = config.apiKey;
         // Checked before the message list and the token limit, so an unconfigured connector
         // reports this error even when the other arguments are also invalid.
         if (!config.isConfigured()) {
            Errors.illegalArgument("The intelligence connector is not configured");
            return null;
         }

         if (messages.isEmpty()) {
            Errors.illegalArgument("At least one prompt message is required");
            return null;
         }

         // Accepts 1 through 8192 inclusive. Zero, negatives and 8193 all fail this check.
         if (!(1 <= maxTokens && maxTokens < 8193)) {
            Errors.illegalArgument("Failed requirement.");
            return null;
         }

         ResolvedEndpoint target = AiSupport.parseEndpoint(config.endpointUrl);
         // Clamps the configured timeout to 5..120 seconds, and the millisecond value then serves
         // as both the connect and the read timeout. For example, 3 becomes 5000 ms, 30 becomes
         // 30000 ms and 300 becomes 120000 ms.
         int timeoutSeconds = RangesKt.coerceIn(config.timeoutSeconds, 5, 120);
         int timeoutMillis = timeoutSeconds * 1000;

         // Endpoint parsing, URL opening and the cast below run outside the inner try, so their
         // exceptions skip the MailProtocolException wrapping and reach the outer catch as thrown.
         // A URL whose connection is not an HttpURLConnection fails the cast with
         // ClassCastException.
         URLConnection raw = (new URL(target.url)).openConnection();
         raw.getClass();
         HttpURLConnection connection = (HttpURLConnection)raw;

         try {
            connection.setRequestMethod("POST");
            // Redirects are not followed, so a 3xx reply counts as a failure below and is reported
            // with its status code.
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setDoOutput(true);
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // The header is sent only for a non-blank key. A blank key means the request carries
            // no Authorization header.
            if (!StringsKt.isBlank(apiKey)) {
               connection.setRequestProperty("Authorization", "Bearer " + apiKey);
            }

            String payload = TextCodec.encodeRequest(maxTokens, config.modelName, messages);
            Charset charset = StandardCharsets.UTF_8;
            charset.getClass();
            // Encodes as UTF-8 to match the declared charset. The byte count, which differs from
            // the character count for non-ASCII text, is what the fixed length must match.
            byte[] payloadBytes = payload.getBytes(charset);
            payloadBytes.getClass();
            // Must be set before getOutputStream is called. It declares the exact body length so
            // the body is streamed rather than buffered.
            connection.setFixedLengthStreamingMode(payloadBytes.length);

            OutputStream stream = connection.getOutputStream();
            try {
               stream.write(payloadBytes);
            } catch (Throwable writeFailure) {
               // Closes the stream, keeping the write failure as the primary error.
               CloseableKt.closeFinally(stream, writeFailure);
               throw writeFailure;
            }

            // Closed here on success so the body is complete before the response code is read. The
            // catch above has already closed the stream when the write fails.
            stream.close();

            int responseCode = connection.getResponseCode();
            // Codes 200 to 299 read the normal body. Any other code reads the error stream so the
            // provider's message can be extracted.
            boolean success = 200 <= responseCode && responseCode < 300;
            String body = TextCodec.readText(success ? connection.getInputStream() : connection.getErrorStream());
            if (!success) {
               Object payloadOrError;
               try {
                  // Extracts a provider message. For example, {"error":{"message":"bad key"}}
                  // gives bad key, and {"error":"bad key"} also gives bad key. A body with no
                  // error field, or with another type there, gives an empty string.
                  Object error = new JSONObject(body).opt("error");
                  if (error instanceof JSONObject) {
                     payloadOrError = ((JSONObject)error).optString("message");
                  } else if (error instanceof String) {
                     payloadOrError = (String)error;
                  } else {
                     payloadOrError = "";
                  }
               } catch (Throwable parseFailure) {
                  // A body that is not JSON is kept as Failure and then treated as having no message.
                  payloadOrError = new Failure(parseFailure);
               }

               // A parse Failure and a blank message both become null, so no suffix is added.
               String providerMessage = (String)(payloadOrError instanceof Failure ? "" : payloadOrError);
               if (StringsKt.isBlank(providerMessage)) {
                  providerMessage = null;
               }

               String suffix;
               if (providerMessage != null) {
                  suffix = ": " + providerMessage;
               } else {
                  suffix = null;
               }

               // A 401 with message bad key becomes Endpoint returned HTTP 401: bad key. Without a
               // usable message it is just Endpoint returned HTTP 401. No cause is attached.
               throw new MailProtocolException("Endpoint returned HTTP " + responseCode + (suffix != null ? suffix : ""), (Throwable)null);
            }

            return TextCodec.decodeCompletion(body);
         } catch (MailProtocolException rethrown) {
            throw rethrown;
         } catch (Exception failure) {
            // Keeps the exception's own message when it is non-null and non-blank, and otherwise
            // uses a fixed fallback text. The original exception stays attached as the cause.
            String message = failure.getMessage();
            String detail = null;
            if (message != null) {
               if (!StringsKt.isBlank(message)) {
                  detail = message;
               }

               if (detail == null) {
                  detail = "The endpoint request failed";
               }
            } else {
               detail = "The endpoint request failed";
            }

            throw new MailProtocolException(detail, failure);
         } finally {
            // Runs on every exit from the inner try, including the HTTP error path, so a
            // connection that passed the cast is always disconnected.
            connection.disconnect();
         }
      } catch (Throwable thrown) {
         // Lets validation errors, pre-connection failures and MailProtocolException leave this
         // method unchanged, even though the method declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public boolean continuesAfterHit(HitTestResult container, SortOrder cursor) {
      return false;
   }

   @Override
   public boolean shouldHitTestChildren(SortOrder anchoredDraggableState) {
      SortState state = anchoredDraggableState.getCollapsedSemantics();
      // True when there is no state or it does not clear semantics.
      return !(state != null && state.isClearingSemantics);
   }

   public long packFloats(long val1, long val2) {
      // Computes one scale from the two arguments and stores its raw bits in both 32-bit halves.
      // For example, a scale of 1.0f packs to 0x3F8000003F800000.
      float scale = CoroutineUtils.fitScale(val1, val2);
      // The low half is masked to 32 bits because a negative scale has negative int bits. Without
      // the mask, those bits would sign-extend and fill the high half with ones.
      long packed = (long)Float.floatToRawIntBits(scale) << 32 | (long)Float.floatToRawIntBits(scale) & 4294967295L;
      int ignored = NanConstants.ZERO_INDEX;
      return packed;
   }

   @Override
   public int originalToTransformed(int offset) {
      // Identity mapping, matched by transformedToOriginal, so an offset is the same before and
      // after transformation in both directions.
      return offset;
   }

   public Signature[] getPackageSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
      // Flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures. An unknown
      // package name throws NameNotFoundException to the caller.
      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
      return packageInfo.signatures;
   }

   /**
    * Returns the text command for a key event, or null when nothing matches. Mode 21 uses one
    * self-contained table. Every other mode tries its own tables in turn and ends by delegating to
    * the shared default adapter.
    */
   public TextKeyCommand mapKeyEvent(KeyEvent keyEvent) {
      int mode = this.mode;
      // These locals double as results. extendedCommand and editCommand are reassigned in the
      // default branch, so when a key leaves them untouched, their starting SELECT_LINE_START or
      // NEW_LINE is what gets returned.
      TextKeyCommand extendedCommand = TextKeyCommand.SELECT_LINE_START;
      TextKeyCommand selectLineEnd = TextKeyCommand.SELECT_LINE_END;
      TextKeyCommand editCommand = TextKeyCommand.NEW_LINE;
      TextKeyCommand deletePrevChar = TextKeyCommand.DELETE_PREV_CHAR;
      switch (mode) {
         case 21: {
            // The mask value alone picks the sub-table. Values 10, 2, 8 and 0 each have one, and
            // every other value maps nothing.
            int modifiers = RangeUtils.modifierMask(keyEvent);
            TextKeyCommand redo = TextKeyCommand.REDO;
            // With modifiers 10, only key Z maps, to REDO.
            if (modifiers != 10) {
               TextKeyCommand copy = TextKeyCommand.COPY;
               TextKeyCommand cut = TextKeyCommand.CUT;
               TextKeyCommand paste = TextKeyCommand.PASTE;
               if (modifiers == 2) {
                  long key = TextCodec.packKeyCode(keyEvent.getKeyCode());
                  // Under modifiers 2, keys Insert and NumPad0 mean COPY, but under modifiers 8 they mean
                  // PASTE.
                  if (MappedKeys.equals(key, MappedKeys.C) || MappedKeys.equals(key, MappedKeys.Insert) || MappedKeys.equals(key, MappedKeys.NumPad0)) {
                     return copy;
                  }
                  // Key V falls through to the PASTE return below.
                  if (!MappedKeys.equals(key, MappedKeys.V)) {
                     if (MappedKeys.equals(key, MappedKeys.X)) {
                        return cut;
                     }
                     if (MappedKeys.equals(key, MappedKeys.A)) {
                        return TextKeyCommand.SELECT_ALL;
                     }
                     if (MappedKeys.equals(key, MappedKeys.Y)) {
                        return redo;
                     }
                     if (MappedKeys.equals(key, MappedKeys.Z)) {
                        return TextKeyCommand.UNDO;
                     }
                     // Any other key under modifiers 2 maps to nothing, because mode 21 has no
                     // fallback.
                     return null;
                  }
               } else if (modifiers == 8) {
                  // Selection forms of the movement keys, each main key paired with its number-pad
                  // twin.
                  long key = TextCodec.packKeyCode(keyEvent.getKeyCode());
                  if (MappedKeys.equals(key, MappedKeys.DirectionLeft) || MappedKeys.equals(key, MappedKeys.NumPad4)) {
                     return TextKeyCommand.SELECT_LEFT_CHAR;
                  }
                  if (MappedKeys.equals(key, MappedKeys.DirectionRight) || MappedKeys.equals(key, MappedKeys.NumPad6)) {
                     return TextKeyCommand.SELECT_RIGHT_CHAR;
                  }
                  if (MappedKeys.equals(key, MappedKeys.DirectionUp) || MappedKeys.equals(key, MappedKeys.NumPad8)) {
                     return TextKeyCommand.SELECT_UP;
                  }
                  if (MappedKeys.equals(key, MappedKeys.DirectionDown) || MappedKeys.equals(key, MappedKeys.NumPad2)) {
                     return TextKeyCommand.SELECT_DOWN;
                  }
                  if (MappedKeys.equals(key, MappedKeys.PageUp) || MappedKeys.equals(key, MappedKeys.NumPad9)) {
                     return TextKeyCommand.SELECT_PAGE_UP;
                  }
                  if (MappedKeys.equals(key, MappedKeys.PageDown) || MappedKeys.equals(key, MappedKeys.NumPad3)) {
                     return TextKeyCommand.SELECT_PAGE_DOWN;
                  }
                  if (MappedKeys.equals(key, MappedKeys.MoveHome) || MappedKeys.equals(key, MappedKeys.NumPad7)) {
                     return extendedCommand;
                  }
                  if (MappedKeys.equals(key, MappedKeys.MoveEnd) || MappedKeys.equals(key, MappedKeys.NumPad1)) {
                     return selectLineEnd;
                  }
                  if (!MappedKeys.equals(key, MappedKeys.Insert) && !MappedKeys.equals(key, MappedKeys.NumPad0)) {
                     return null;
                  }
               } else {
                  // Mask values other than 0, 2, 8 and 10 end here with no command.
                  if (modifiers != 0) {
                     return null;
                  }
                  // Plain keys cover movement, Enter, the deletion keys, the dedicated clipboard
                  // keys and Tab. Enter and NumPadEnter return NEW_LINE through editCommand.
                  long key = TextCodec.packKeyCode(keyEvent.getKeyCode());
                  if (MappedKeys.equals(key, MappedKeys.DirectionLeft) || MappedKeys.equals(key, MappedKeys.NumPad4)) {
                     return TextKeyCommand.LEFT_CHAR;
                  }
                  if (MappedKeys.equals(key, MappedKeys.DirectionRight) || MappedKeys.equals(key, MappedKeys.NumPad6)) {
                     return TextKeyCommand.RIGHT_CHAR;
                  }
                  if (MappedKeys.equals(key, MappedKeys.DirectionUp) || MappedKeys.equals(key, MappedKeys.NumPad8)) {
                     return TextKeyCommand.UP;
                  }
                  if (MappedKeys.equals(key, MappedKeys.DirectionDown) || MappedKeys.equals(key, MappedKeys.NumPad2)) {
                     return TextKeyCommand.DOWN;
                  }
                  if (MappedKeys.equals(key, MappedKeys.DirectionCenter)) {
                     return TextKeyCommand.CENTER;
                  }
                  if (MappedKeys.equals(key, MappedKeys.PageUp) || MappedKeys.equals(key, MappedKeys.NumPad9)) {
                     return TextKeyCommand.PAGE_UP;
                  }
                  if (MappedKeys.equals(key, MappedKeys.PageDown) || MappedKeys.equals(key, MappedKeys.NumPad3)) {
                     return TextKeyCommand.PAGE_DOWN;
                  }
                  if (MappedKeys.equals(key, MappedKeys.MoveHome) || MappedKeys.equals(key, MappedKeys.NumPad7)) {
                     return TextKeyCommand.LINE_START;
                  }
                  if (MappedKeys.equals(key, MappedKeys.MoveEnd) || MappedKeys.equals(key, MappedKeys.NumPad1)) {
                     return TextKeyCommand.LINE_END;
                  }
                  if (MappedKeys.equals(key, MappedKeys.Enter) || MappedKeys.equals(key, MappedKeys.NumPadEnter)) {
                     return editCommand;
                  }
                  if (MappedKeys.equals(key, MappedKeys.Backspace)) {
                     return deletePrevChar;
                  }
                  if (MappedKeys.equals(key, MappedKeys.Delete)) {
                     return TextKeyCommand.DELETE_NEXT_CHAR;
                  }
                  if (!MappedKeys.equals(key, MappedKeys.Paste)) {
                     if (MappedKeys.equals(key, MappedKeys.Cut)) {
                        return cut;
                     }
                     if (MappedKeys.equals(key, MappedKeys.Copy)) {
                        return copy;
                     }
                     if (MappedKeys.equals(key, MappedKeys.Tab)) {
                        return TextKeyCommand.TAB;
                     }
                     return null;
                  }
               }
               // Reached for modifiers 2 with V, modifiers 8 with Insert or NumPad0, and modifiers 0 with Paste.
               return paste;
            }
            // Reached only with modifiers 10. Any key other than Z gives null.
            if (!MappedKeys.equals(TextCodec.packKeyCode(keyEvent.getKeyCode()), MappedKeys.Z)) {
               return null;
            }
            return redo;
         }
         default: {
            // Tried in order: the tables for masks 9 and 1, then the edit keys, then the word and
            // selection table, and finally the default adapter. The first non-null result wins.
            int modifiers = RangeUtils.modifierMask(keyEvent);
            TextKeyCommand mapped;
            if (modifiers == 9) {
               long key = TextCodec.packKeyCode(keyEvent.getKeyCode());
               if (MappedKeys.equals(key, MappedKeys.DirectionLeft)) {
                  mapped = TextKeyCommand.SELECT_LINE_LEFT;
               } else if (MappedKeys.equals(key, MappedKeys.DirectionRight)) {
                  mapped = TextKeyCommand.SELECT_LINE_RIGHT;
               } else if (MappedKeys.equals(key, MappedKeys.DirectionUp)) {
                  mapped = TextKeyCommand.SELECT_HOME;
               } else if (MappedKeys.equals(key, MappedKeys.DirectionDown)) {
                  mapped = TextKeyCommand.SELECT_END;
               } else {
                  mapped = null;
               }
            } else if (modifiers == 1) {
               long key = TextCodec.packKeyCode(keyEvent.getKeyCode());
               if (MappedKeys.equals(key, MappedKeys.DirectionLeft)) {
                  mapped = TextKeyCommand.LINE_LEFT;
               } else if (MappedKeys.equals(key, MappedKeys.DirectionRight)) {
                  mapped = TextKeyCommand.LINE_RIGHT;
               } else if (MappedKeys.equals(key, MappedKeys.DirectionUp)) {
                  mapped = TextKeyCommand.HOME;
               } else if (MappedKeys.equals(key, MappedKeys.DirectionDown)) {
                  mapped = TextKeyCommand.END;
               } else if (MappedKeys.equals(key, MappedKeys.Backspace)) {
                  mapped = TextKeyCommand.DELETE_FROM_LINE_START;
               } else {
                  mapped = null;
               }
            } else {
               mapped = null;
            }
            if (mapped == null) {
               // Reads the mask again for the edit keys. For example, Backspace with modifiers 10
               // misses both tables above and gets DELETE_PREV_WORD here.
               int editModifiers = RangeUtils.modifierMask(keyEvent);
               long key = TextCodec.packKeyCode(keyEvent.getKeyCode());
               if (MappedKeys.equals(key, MappedKeys.Backspace)) {
                  // Key Backspace deletes one character with modifiers 0, 8 or 12, and one word with
                  // modifiers 2 or 10.
                  if (editModifiers == 0 || editModifiers == 8 || editModifiers == 12) {
                     editCommand = deletePrevChar;
                  } else if (editModifiers == 2 || editModifiers == 10) {
                     editCommand = TextKeyCommand.DELETE_PREV_WORD;
                  } else {
                     editCommand = null;
                  }
               } else if (!MappedKeys.equals(key, MappedKeys.Enter) && !MappedKeys.equals(key, MappedKeys.NumPadEnter) || editModifiers != 0 && editModifiers != 8 && editModifiers != 2 && editModifiers != 10) {
                  editCommand = null;
               }
               if (editCommand != null) {
                  mapped = editCommand;
               } else {
                  // This table covers word and paragraph moves under 2 and their selecting forms
                  // under 10. It also covers line-edge selection under 8 and Delete to line end
                  // under 1.
                  int wordModifiers = RangeUtils.modifierMask(keyEvent);
                  if (wordModifiers == 10) {
                     long wordKey = TextCodec.packKeyCode(keyEvent.getKeyCode());
                     if (MappedKeys.equals(wordKey, MappedKeys.DirectionLeft) || MappedKeys.equals(wordKey, MappedKeys.NumPad4)) {
                        extendedCommand = TextKeyCommand.SELECT_LEFT_WORD;
                     } else if (MappedKeys.equals(wordKey, MappedKeys.DirectionRight) || MappedKeys.equals(wordKey, MappedKeys.NumPad6)) {
                        extendedCommand = TextKeyCommand.SELECT_RIGHT_WORD;
                     } else if (MappedKeys.equals(wordKey, MappedKeys.DirectionUp) || MappedKeys.equals(wordKey, MappedKeys.NumPad8)) {
                        extendedCommand = TextKeyCommand.SELECT_PREV_PARAGRAPH;
                     } else if (MappedKeys.equals(wordKey, MappedKeys.DirectionDown) || MappedKeys.equals(wordKey, MappedKeys.NumPad2)) {
                        extendedCommand = TextKeyCommand.SELECT_NEXT_PARAGRAPH;
                     } else {
                        extendedCommand = null;
                     }
                  } else if (wordModifiers == 2) {
                     long wordKey = TextCodec.packKeyCode(keyEvent.getKeyCode());
                     if (MappedKeys.equals(wordKey, MappedKeys.DirectionLeft) || MappedKeys.equals(wordKey, MappedKeys.NumPad4)) {
                        extendedCommand = TextKeyCommand.LEFT_WORD;
                     } else if (MappedKeys.equals(wordKey, MappedKeys.DirectionRight) || MappedKeys.equals(wordKey, MappedKeys.NumPad6)) {
                        extendedCommand = TextKeyCommand.RIGHT_WORD;
                     } else if (MappedKeys.equals(wordKey, MappedKeys.DirectionUp) || MappedKeys.equals(wordKey, MappedKeys.NumPad8)) {
                        extendedCommand = TextKeyCommand.PREV_PARAGRAPH;
                     } else if (MappedKeys.equals(wordKey, MappedKeys.DirectionDown) || MappedKeys.equals(wordKey, MappedKeys.NumPad2)) {
                        extendedCommand = TextKeyCommand.NEXT_PARAGRAPH;
                     } else if (MappedKeys.equals(wordKey, MappedKeys.H)) {
                        extendedCommand = deletePrevChar;
                     } else if (MappedKeys.equals(wordKey, MappedKeys.Delete)) {
                        extendedCommand = TextKeyCommand.DELETE_NEXT_WORD;
                     } else if (MappedKeys.equals(wordKey, MappedKeys.Backslash)) {
                        extendedCommand = TextKeyCommand.DESELECT;
                     } else {
                        extendedCommand = null;
                     }
                  } else if (wordModifiers == 8) {
                     long wordKey = TextCodec.packKeyCode(keyEvent.getKeyCode());
                     // Key MoveHome or NumPad7 leaves extendedCommand at its starting SELECT_LINE_START.
                     if (!MappedKeys.equals(wordKey, MappedKeys.MoveHome) && !MappedKeys.equals(wordKey, MappedKeys.NumPad7)) {
                        if (MappedKeys.equals(wordKey, MappedKeys.MoveEnd) || MappedKeys.equals(wordKey, MappedKeys.NumPad1)) {
                           extendedCommand = selectLineEnd;
                        } else {
                           extendedCommand = null;
                        }
                     }
                  } else if (wordModifiers == 1 && MappedKeys.equals(TextCodec.packKeyCode(keyEvent.getKeyCode()), MappedKeys.Delete)) {
                     extendedCommand = TextKeyCommand.DELETE_TO_LINE_END;
                  } else {
                     extendedCommand = null;
                  }
                  // Null means all three tables missed. The cast requires the default store's
                  // keyMapping to be a MultiModeAdapter, and that instance's own mode decides
                  // which table it applies.
                  if (extendedCommand == null) {
                     // Falls back to the shared default key mapping.
                     mapped = ((MultiModeAdapter)StoreHolder.DEFAULT_STORE.keyMapping).mapKeyEvent(keyEvent);
                  } else {
                     mapped = extendedCommand;
                  }
               }
            }
            return mapped;
         }
      }
   }

   @Override
   public int transformedToOriginal(int offset) {
      return offset;
   }

   @Override
   public String toString() {
      // Only modes 0 and 1 have names. Any other mode prints Object's default class-name-and-hash
      // text.
      switch(this.mode) {
      case 0:
         return "Empty";
      case 1:
         return "CompositionErrorContext";
      default:
         return super.toString();
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates as it is. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...), and no value
      // is ever returned.
      throw (T)thrown;
   }
}
