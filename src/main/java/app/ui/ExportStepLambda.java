/*
 * Dispatches one invoke(arg) call to one of three follow-up actions, chosen by mode. Modes 0 and 1
 * take the incoming Settings2 or ImageKey and wrap it, with the stored ChatSync and ViewBinder, in
 * a TalkCollector or a TalkPageLoader. That object is then started through ChatRows.launchForChat
 * on the stored coroutine scope. Any other mode records one letter's share of the overall progress
 * in ChatSync.
 */
package app.ui;

import app.sync.ChatSync;
import app.sync.ImageKey;
import app.sync.LoadFailure;
import app.sync.Settings2;
import app.sync.ViewBinder;
import im.amika.core.Store;

import java.util.ArrayList;

public final class ExportStepLambda implements m4.c_2 {
   public final int mode;
   public final ChatSync chatSync;
   public final Object target;
   public final Object extra;
   public final int index;

   public ExportStepLambda(ChatSync chatSync, ViewBinder binder, kotlinx.coroutines.CoroutineScope scope, int index, int mode) {
      this.mode = mode;
      this.chatSync = chatSync;
      this.target = binder;
      this.extra = scope;
      this.index = index;
   }

   /**
    * Always mode 2, which lands in the default branch. There, target is the letter being tracked
    * and extra is the full letter list whose size scales the progress.
    */
   public ExportStepLambda(ChatSync chatSync, Store.Letter letter, int index, ArrayList letters) {
      this.mode = 2;
      this.chatSync = chatSync;
      this.target = letter;
      this.index = index;
      this.extra = letters;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         switch(this.mode) {
            case 0: {
               Settings2 settings = (Settings2)arg;
               n4.j_2.f(settings, "gif");
               ChatSync sync = this.chatSync;
               TalkCollector collector = new TalkCollector(sync, settings, (ViewBinder)this.target);
               ChatRows.launchForChat((kotlinx.coroutines.CoroutineScope)this.extra, sync, this.index, collector);
               return Z3.p_2.a;
            }
            case 1: {
               ImageKey saved = (ImageKey)arg;
               n4.j_2.f(saved, "saved");
               ChatSync sync = this.chatSync;
               TalkPageLoader loader = new TalkPageLoader(sync, saved, (ViewBinder)this.target);
               ChatRows.launchForChat((kotlinx.coroutines.CoroutineScope)this.extra, sync, this.index, loader);
               return Z3.p_2.a;
            }
            default: {
               // arg must be a Float. With index 1, progress 0.5 and four letters, the stored
               // value is 1.5 / 4 = 0.375. An empty list gives float Infinity or NaN, not an
               // exception.
               float progress = (Float)arg;
               ChatSync sync = this.chatSync;
               Store.Letter letter = (Store.Letter)this.target;
               // A letter already in cachedTalks aborts with LoadFailure before any progress is
               // written or the counter is bumped.
               if (sync.cachedTalks.containsKey(letter.getId())) {
                  throw new LoadFailure();
               }

               // Overall progress: finished letters plus the current one's fraction, over the total
               sync.talkProgress.put(letter.getId(), (this.index + progress) / ((ArrayList)this.extra).size());
               sync.bumpCounter();
               return Z3.p_2.a;
            }
         }
      } catch (Throwable thrown) {
         // Any throwable from any branch, failed casts included, propagates unchanged. The throw
         // keyword is only there for the compiler, since sneakyThrow never returns.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
