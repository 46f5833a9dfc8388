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
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

/**
 * One object serves several interfaces; only mapKeyEvent and toString change behaviour with mode.
 */
public class MultiModeAdapter implements l20, zd, b32, TokenGateway, ja1, yb1, EndpointStore, CoroutineContextKey {
   public final int mode;

   /**
    * Mode 21 selects the first key table in mapKeyEvent, and modes 0 and 1 give fixed toString
    * names. Any other value uses the default branches.
    */
   public MultiModeAdapter(int i) {
      this.mode = i;
   }

   @Override
   public Object a(eu1 graph, Float floatX, Float floatY, Function1 finder, Continuation continuation) {
      Object result = ComposeNodeUtils.i(graph, floatX.floatValue(), ComposeUtils.g(0.0F, floatY.floatValue(), 28), m4.b, finder, continuation);
      // A suspended call hands back the suspension marker unchanged so the caller can resume
      // later; only a completed result is cast.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         sc match = (sc)result;
         return match;
      }
   }

   @Override
   public c32 b(a32 request) {
      return new sj0(request.a, request.b, request.c, request.d, request.e);
   }

   @Override
   public boolean c(BaseNode payload) {
      return false;
   }

   @Override
   public int d() {
      return 8;
   }

   @Override
   public boolean e(BaseNode snapshot) {
      return CoroutineUtils.isTrue(ComposeNodeUtils.e(DialogStrings.L(snapshot), false));
   }

   @Override
   public TokenCredential parseResult(Intent signInIntent, String accountEmail) {
      // Each getClass call throws NullPointerException on a null argument before the unconditional
      // IllegalStateException.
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
   public void i(SortOrder node, long position, ao0 owner, int anchors, boolean animated) {
      x4 anchoredDraggableState = node.K;
      la1 outer = (la1)anchoredDraggableState.e;
      zp1 companion = la1.R;
      long localPosition = outer.S0(position);
      ((la1)anchoredDraggableState.e).a1(la1.V, localPosition, owner, 1, animated);
   }

   /**
    * Bad config, an empty message list or maxTokens outside 1 to 8192 return null without any
    * network call. A non-2xx status or a failed request throws MailProtocolException.
    */
   @Override
   public String requestCompletion(AiConfig config, List messages, int maxTokens) {
      try {
         config.getClass();
         String apiKey = config.apiKey;
         if (!config.isConfigured()) {
            Log2.illegalArgument("The intelligence connector is not configured");
            return null;
         }

         if (messages.isEmpty()) {
            Log2.illegalArgument("At least one prompt message is required");
            return null;
         }

         // The accepted range is 1 to 8192 inclusive.
         if (!(1 <= maxTokens && maxTokens < 8193)) {
            Log2.illegalArgument("Failed requirement.");
            return null;
         }

         ResolvedEndpoint target = AiSupport.parseEndpoint(config.endpointUrl);
         int timeoutSeconds = Preconditions.l(config.timeoutSeconds, 5, 120);
         // For example, 30 seconds gives 30000 ms for both the connect and the read timeout.
         int timeoutMillis = timeoutSeconds * 1000;

         URLConnection raw = (new URL(target.url)).openConnection();
         raw.getClass();
         HttpURLConnection connection = (HttpURLConnection)raw;

         try {
            connection.setRequestMethod("POST");
            // A redirect comes back as a 3xx response, which the status check below reports as an
            // error. The body and Authorization header are not resent to another host.
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setDoOutput(true);
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (!StringsKt.isBlank(apiKey)) {
               connection.setRequestProperty("Authorization", "Bearer " + apiKey);
            }

            String payload = TextCodec.encodeRequest(maxTokens, config.modelName, messages);
            Charset charset = StandardCharsets.UTF_8;
            charset.getClass();
            byte[] payloadBytes = payload.getBytes(charset);
            payloadBytes.getClass();
            // The declared length is the UTF-8 byte count, not the character count, because "é" is
            // one character but two bytes. Streaming must write exactly this many bytes.
            connection.setFixedLengthStreamingMode(payloadBytes.length);

            OutputStream stream = connection.getOutputStream();
            try {
               stream.write(payloadBytes);
            } catch (Throwable writeFailure) {
               // Closes the stream, keeping the write failure as the primary error.
               CloseableKt.closeFinally(stream, writeFailure);
               throw writeFailure;
            }

            // The request body must be closed before the response code is read.
            stream.close();

            int responseCode = connection.getResponseCode();
            boolean success = 200 <= responseCode && responseCode < 300;
            String body = TextCodec.readText(success ? connection.getInputStream() : connection.getErrorStream());
            if (!success) {
               // Accepts either {"error":{"message":"..."}} or {"error":"..."}. Any other shape
               // gives no message. For example, HTTP 401 with {"error":{"message":"bad key"}}
               // becomes "Endpoint returned HTTP 401: bad key".
               Object payloadOrError;
               try {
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

               String providerMessage = (String)(payloadOrError instanceof Failure ? "" : payloadOrError);
               // A message for which z0 holds is dropped, so the text ends at the status code.
               if (StringsKt.isBlank(providerMessage)) {
                  providerMessage = null;
               }

               String suffix;
               if (providerMessage != null) {
                  suffix = ": " + providerMessage;
               } else {
                  suffix = null;
               }

               throw new MailProtocolException("Endpoint returned HTTP " + responseCode + (suffix != null ? suffix : ""), (Throwable)null);
            }

            return TextCodec.decodeCompletion(body);
         } catch (MailProtocolException rethrown) {
            throw rethrown;
         } catch (Exception failure) {
            // Timeouts, I/O and decode failures keep their own message, or fall back to fixed text
            // when that message is null or z0 holds.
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
            // Runs on success and on every failure path.
            connection.disconnect();
         }
      } catch (Throwable thrown) {
         // Rethrows unchanged, so checked exceptions escape without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public boolean k(ao0 container, SortOrder cursor) {
      return false;
   }

   @Override
   public boolean l(SortOrder anchoredDraggableState) {
      SortState state = anchoredDraggableState.w();
      // True when there is no state or its i flag is false.
      return !(state != null && state.i);
   }

   public long packFloats(long val1, long val2) {
      float scale = CoroutineUtils.fitScale(val1, val2);
      // Both 32-bit halves hold the same float bits; 1.0f packs to 0x3F8000003F800000. The mask
      // stops sign extension of a negative float from overwriting the upper half.
      long packed = (long)Float.floatToRawIntBits(scale) << 32 | (long)Float.floatToRawIntBits(scale) & 4294967295L;
      int ignored = NanConstants.ZERO_INDEX;
      return packed;
   }

   @Override
   public int n(int offset) {
      return offset;
   }

   public Signature[] getPackageSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
      // 64 is PackageManager.GET_SIGNATURES; without it the signatures field is not filled in.
      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
      return packageInfo.signatures;
   }

   /**
    * Mode 21 uses its own table. Every other mode tries line, edit and word mappings in turn, then
    * falls back to the default store's adapter. Null means the event has no command.
    */
   public ku0 mapKeyEvent(KeyEvent keyEvent) {
      int mode = this.mode;
      // These starting values act as results later. SELECT_LINE_START and NEW_LINE are returned
      // when no branch overwrites them.
      ku0 extendedCommand = ku0.SELECT_LINE_START;
      ku0 selectLineEnd = ku0.SELECT_LINE_END;
      ku0 editCommand = ku0.NEW_LINE;
      ku0 deletePrevChar = ku0.DELETE_PREV_CHAR;
      switch (mode) {
         case 21: {
            int modifiers = RangeUtils.x(keyEvent);
            ku0 redo = ku0.REDO;
            // With modifiers 10, only key q maps, to REDO.
            if (modifiers != 10) {
               ku0 copy = ku0.COPY;
               ku0 cut = ku0.CUT;
               ku0 paste = ku0.PASTE;
               if (modifiers == 2) {
                  long key = TextCodec.d(keyEvent.getKeyCode());
                  // Under modifiers 2, keys z and P mean COPY, but under modifiers 8 they mean
                  // PASTE.
                  if (ju0.a(key, ju0.j) || ju0.a(key, ju0.z) || ju0.a(key, ju0.P)) {
                     return copy;
                  }
                  // Key n falls through to the PASTE return below.
                  if (!ju0.a(key, ju0.n)) {
                     if (ju0.a(key, ju0.o)) {
                        return cut;
                     }
                     if (ju0.a(key, ju0.i)) {
                        return ku0.SELECT_ALL;
                     }
                     if (ju0.a(key, ju0.p)) {
                        return redo;
                     }
                     if (ju0.a(key, ju0.q)) {
                        return ku0.UNDO;
                     }
                     return null;
                  }
               } else if (modifiers == 8) {
                  long key = TextCodec.d(keyEvent.getKeyCode());
                  if (ju0.a(key, ju0.f) || ju0.a(key, ju0.J)) {
                     return ku0.SELECT_LEFT_CHAR;
                  }
                  if (ju0.a(key, ju0.g) || ju0.a(key, ju0.K)) {
                     return ku0.SELECT_RIGHT_CHAR;
                  }
                  if (ju0.a(key, ju0.d) || ju0.a(key, ju0.H)) {
                     return ku0.SELECT_UP;
                  }
                  if (ju0.a(key, ju0.e) || ju0.a(key, ju0.I)) {
                     return ku0.SELECT_DOWN;
                  }
                  if (ju0.a(key, ju0.E) || ju0.a(key, ju0.N)) {
                     return ku0.SELECT_PAGE_UP;
                  }
                  if (ju0.a(key, ju0.F) || ju0.a(key, ju0.O)) {
                     return ku0.SELECT_PAGE_DOWN;
                  }
                  if (ju0.a(key, ju0.x) || ju0.a(key, ju0.L)) {
                     return extendedCommand;
                  }
                  if (ju0.a(key, ju0.y) || ju0.a(key, ju0.M)) {
                     return selectLineEnd;
                  }
                  if (!ju0.a(key, ju0.z) && !ju0.a(key, ju0.P)) {
                     return null;
                  }
               } else {
                  if (modifiers != 0) {
                     return null;
                  }
                  long key = TextCodec.d(keyEvent.getKeyCode());
                  if (ju0.a(key, ju0.f) || ju0.a(key, ju0.J)) {
                     return ku0.LEFT_CHAR;
                  }
                  if (ju0.a(key, ju0.g) || ju0.a(key, ju0.K)) {
                     return ku0.RIGHT_CHAR;
                  }
                  if (ju0.a(key, ju0.d) || ju0.a(key, ju0.H)) {
                     return ku0.UP;
                  }
                  if (ju0.a(key, ju0.e) || ju0.a(key, ju0.I)) {
                     return ku0.DOWN;
                  }
                  if (ju0.a(key, ju0.h)) {
                     return ku0.CENTER;
                  }
                  if (ju0.a(key, ju0.E) || ju0.a(key, ju0.N)) {
                     return ku0.PAGE_UP;
                  }
                  if (ju0.a(key, ju0.F) || ju0.a(key, ju0.O)) {
                     return ku0.PAGE_DOWN;
                  }
                  if (ju0.a(key, ju0.x) || ju0.a(key, ju0.L)) {
                     return ku0.LINE_START;
                  }
                  if (ju0.a(key, ju0.y) || ju0.a(key, ju0.M)) {
                     return ku0.LINE_END;
                  }
                  if (ju0.a(key, ju0.t) || ju0.a(key, ju0.G)) {
                     return editCommand;
                  }
                  if (ju0.a(key, ju0.u)) {
                     return deletePrevChar;
                  }
                  if (ju0.a(key, ju0.v)) {
                     return ku0.DELETE_NEXT_CHAR;
                  }
                  if (!ju0.a(key, ju0.C)) {
                     if (ju0.a(key, ju0.A)) {
                        return cut;
                     }
                     if (ju0.a(key, ju0.B)) {
                        return copy;
                     }
                     if (ju0.a(key, ju0.r)) {
                        return ku0.TAB;
                     }
                     return null;
                  }
               }
               // Reached for modifiers 2 with n, modifiers 8 with z or P, and modifiers 0 with C.
               return paste;
            }
            if (!ju0.a(TextCodec.d(keyEvent.getKeyCode()), ju0.q)) {
               return null;
            }
            return redo;
         }
         default: {
            int modifiers = RangeUtils.x(keyEvent);
            ku0 mapped;
            // Modifiers 9 and 1 are tried first. Anything unmatched moves on to the edit and word
            // tables.
            if (modifiers == 9) {
               long key = TextCodec.d(keyEvent.getKeyCode());
               if (ju0.a(key, ju0.f)) {
                  mapped = ku0.SELECT_LINE_LEFT;
               } else if (ju0.a(key, ju0.g)) {
                  mapped = ku0.SELECT_LINE_RIGHT;
               } else if (ju0.a(key, ju0.d)) {
                  mapped = ku0.SELECT_HOME;
               } else if (ju0.a(key, ju0.e)) {
                  mapped = ku0.SELECT_END;
               } else {
                  mapped = null;
               }
            } else if (modifiers == 1) {
               long key = TextCodec.d(keyEvent.getKeyCode());
               if (ju0.a(key, ju0.f)) {
                  mapped = ku0.LINE_LEFT;
               } else if (ju0.a(key, ju0.g)) {
                  mapped = ku0.LINE_RIGHT;
               } else if (ju0.a(key, ju0.d)) {
                  mapped = ku0.HOME;
               } else if (ju0.a(key, ju0.e)) {
                  mapped = ku0.END;
               } else if (ju0.a(key, ju0.u)) {
                  mapped = ku0.DELETE_FROM_LINE_START;
               } else {
                  mapped = null;
               }
            } else {
               mapped = null;
            }
            if (mapped == null) {
               int editModifiers = RangeUtils.x(keyEvent);
               long key = TextCodec.d(keyEvent.getKeyCode());
               if (ju0.a(key, ju0.u)) {
                  // Key u deletes one character with modifiers 0, 8 or 12, and one word with
                  // modifiers 2 or 10.
                  if (editModifiers == 0 || editModifiers == 8 || editModifiers == 12) {
                     editCommand = deletePrevChar;
                  } else if (editModifiers == 2 || editModifiers == 10) {
                     editCommand = ku0.DELETE_PREV_WORD;
                  } else {
                     editCommand = null;
                  }
               } else if (!ju0.a(key, ju0.t) && !ju0.a(key, ju0.G) || editModifiers != 0 && editModifiers != 8 && editModifiers != 2 && editModifiers != 10) {
                  editCommand = null;
               }
               if (editCommand != null) {
                  mapped = editCommand;
               } else {
                  int wordModifiers = RangeUtils.x(keyEvent);
                  if (wordModifiers == 10) {
                     long wordKey = TextCodec.d(keyEvent.getKeyCode());
                     if (ju0.a(wordKey, ju0.f) || ju0.a(wordKey, ju0.J)) {
                        extendedCommand = ku0.SELECT_LEFT_WORD;
                     } else if (ju0.a(wordKey, ju0.g) || ju0.a(wordKey, ju0.K)) {
                        extendedCommand = ku0.SELECT_RIGHT_WORD;
                     } else if (ju0.a(wordKey, ju0.d) || ju0.a(wordKey, ju0.H)) {
                        extendedCommand = ku0.SELECT_PREV_PARAGRAPH;
                     } else if (ju0.a(wordKey, ju0.e) || ju0.a(wordKey, ju0.I)) {
                        extendedCommand = ku0.SELECT_NEXT_PARAGRAPH;
                     } else {
                        extendedCommand = null;
                     }
                  } else if (wordModifiers == 2) {
                     long wordKey = TextCodec.d(keyEvent.getKeyCode());
                     if (ju0.a(wordKey, ju0.f) || ju0.a(wordKey, ju0.J)) {
                        extendedCommand = ku0.LEFT_WORD;
                     } else if (ju0.a(wordKey, ju0.g) || ju0.a(wordKey, ju0.K)) {
                        extendedCommand = ku0.RIGHT_WORD;
                     } else if (ju0.a(wordKey, ju0.d) || ju0.a(wordKey, ju0.H)) {
                        extendedCommand = ku0.PREV_PARAGRAPH;
                     } else if (ju0.a(wordKey, ju0.e) || ju0.a(wordKey, ju0.I)) {
                        extendedCommand = ku0.NEXT_PARAGRAPH;
                     } else if (ju0.a(wordKey, ju0.k)) {
                        extendedCommand = deletePrevChar;
                     } else if (ju0.a(wordKey, ju0.v)) {
                        extendedCommand = ku0.DELETE_NEXT_WORD;
                     } else if (ju0.a(wordKey, ju0.D)) {
                        extendedCommand = ku0.DESELECT;
                     } else {
                        extendedCommand = null;
                     }
                  } else if (wordModifiers == 8) {
                     long wordKey = TextCodec.d(keyEvent.getKeyCode());
                     // Key x or L leaves extendedCommand at its starting SELECT_LINE_START.
                     if (!ju0.a(wordKey, ju0.x) && !ju0.a(wordKey, ju0.L)) {
                        if (ju0.a(wordKey, ju0.y) || ju0.a(wordKey, ju0.M)) {
                           extendedCommand = selectLineEnd;
                        } else {
                           extendedCommand = null;
                        }
                     }
                  } else if (wordModifiers == 1 && ju0.a(TextCodec.d(keyEvent.getKeyCode()), ju0.v)) {
                     extendedCommand = ku0.DELETE_TO_LINE_END;
                  } else {
                     extendedCommand = null;
                  }
                  if (extendedCommand == null) {
                     // Falls back to the shared default key mapping.
                     mapped = ((MultiModeAdapter)StoreHolder.DEFAULT_STORE.g).mapKeyEvent(keyEvent);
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
   public int r(int offset) {
      return offset;
   }

   @Override
   public String toString() {
      // Modes 0 and 1 have fixed names; any other mode uses the identity-based default.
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
      // The cast is erased, so there is no runtime check. The RuntimeException return type only
      // lets callers write "throw sneakyThrow(...)", since the method never returns.
      throw (T)thrown;
   }
}
