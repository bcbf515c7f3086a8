/*
 * invoke builds a fresh copy through create and runs invokeSuspend on it. create copies kind and
 * the three captured fields, and for kind 1 also stores the incoming value as subject. The blocks
 * complete navigation entries, run pending work, list storage folders, keep a short value history,
 * pass a selected item to a callback, publish search results, report source loading and write
 * bytes into an image cache. Each block makes one pass and returns Unit without suspending.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// One class for several coroutine blocks; kind picks the block and its captured values.
public final class SuspendWorker extends SuspendLambda implements BiFunction {
   /**
    * invokeSuspend has dedicated blocks for 0 to 6; any other value runs the image-cache block.
    */
   public final int kind;
   /**
    * Not final because create assigns it after construction for kind 1.
    */
   public Object subject;
   public final Object extra;
   public final Object argument;

   public SuspendWorker(MutableState current, StateList history, PlayerViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.kind = 3;
      this.subject = current;
      this.extra = history;
      this.argument = viewModel;
   }

   /**
    * Builds a new worker with the same kind and the same subject, argument and extra, so each run
    * starts from fresh coroutine state.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      Object extra = this.extra;
      Object argument = this.argument;
      switch (this.kind) {
         case 0:
            // The argument order matches the general constructor's mapping, so subject, argument
            // and extra keep their roles in the copy.
            return new SuspendWorker((MutableState) this.subject, (EntryNavigator) argument, (StateList) extra, continuation, 0);
         case 1: {
            SuspendWorker worker = new SuspendWorker((PendingWork) argument, (WorkRunner) extra, continuation);
            // For kind 1 the incoming value becomes subject and is later read as the
            // CoroutineScope.
            worker.subject = value;
            return worker;
         }
         case 2:
            return new SuspendWorker((MutableState) this.subject, (MutableState) argument, (MutableState) extra, continuation, 2);
         case 3:
            return new SuspendWorker((MutableState) this.subject, (StateList) extra, (PlayerViewModel) argument, continuation);
         case 4:
            return new SuspendWorker((List) argument, (Callback) extra, (MutableState) this.subject, continuation);
         case 5:
            return new SuspendWorker((ObjectHolder) this.subject, (PlayerViewModel) argument, (FavoriteType) extra, continuation, 5);
         case 6:
            return new SuspendWorker((LoadResult) this.subject, (PlayerViewModel) argument, (String) extra, continuation, 6);
         default:
            // Any kind outside 0 to 6 is rebuilt as 7.
            return new SuspendWorker((Context) this.subject, (String) argument, (byte[]) extra, continuation, 7);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Every call creates a new instance and resumes it once with Unit.
      return ((SuspendWorker) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object resumeValue) {
      switch (this.kind) {
         case 0: {
            // throwOnFailure rethrows when the resume value is a failed Kotlin Result; every block
            // starts with this check.
            ResultKt.throwOnFailure(resumeValue);
            Iterable entries = (Set) ((MutableState) this.subject).getValue();
            NavigatorBase navigator = (EntryNavigator) this.argument;
            StateList pending = (StateList) this.extra;
            for (NavEntry entry : (Iterable<NavEntry>) entries) {
               // An entry from the set is completed only if it is in neither the back stack nor
               // the pending list.
               if (!((List) navigator.getState().backStack.current.getValue()).contains(entry) && !pending.contains(entry)) {
                  navigator.getState().complete(entry);
               }
            }
            return Unit.INSTANCE;
         }
         case 1: {
            CoroutineScope scope = (CoroutineScope) this.subject;
            ResultKt.throwOnFailure(resumeValue);
            PendingWork work = (PendingWork) this.argument;
            // The runner is started only when work is pending, and anything runAll throws is
            // swallowed.
            if (work.pendingCount() > 0) {
               WorkRunner runner = (WorkRunner) this.extra;
               try {
                  WorkRunner.runAll(runner);
               } catch (Throwable e) {
                  // failures are ignored
               }
            }
            return Unit.INSTANCE;
         }
         case 2: {
            ResultKt.throwOnFailure(resumeValue);
            MutableState folders = (MutableState) this.subject;
            File storageRoot = Environment.getExternalStorageDirectory();
            ArrayList found = new ArrayList<>();
            // These names are passed to StorageScanner.scan together with the external storage
            // root.
            Set skipped = SetsKt.setOf(new String[]{"Android", "LOST.DIR", ".thumbnails", ".trash", "DCIM/.thumbnails"});
            try {
               StorageScanner.scan(found, skipped, storageRoot, 0);
            } catch (Throwable e) {
               // a failed scan keeps what was found so far
            }
            folders.setValue(CollectionsKt.sortedWith(found, new SortComparator(12)));
            // The first storage root, or null when none is listed, becomes the selected folder.
            String selected = (String) CollectionsKt.firstOrNull(StorageRoots.list());
            ((MutableState) this.argument).setValue(selected);
            MutableState contents = (MutableState) this.extra;
            // Contents stays empty when there is no selected folder, the folder is not a
            // directory, listFiles returns null or the listing throws.
            Object result = EmptyValues.LIST;
            if (selected != null) {
               File dir = new File(selected);
               if (dir.exists() && dir.isDirectory()) {
                  Object listed;
                  try {
                     File[] files = dir.listFiles(new DirectoryFilter(0));
                     if (files != null) {
                        listed = ArraysKt.sortedWith(files, new SortComparator(11));
                     } else {
                        listed = result;
                     }
                  } catch (Throwable e) {
                     // A thrown listing is wrapped in Failure and then dropped, so contents falls
                     // back to the empty list.
                     listed = new Failure(e);
                  }
                  if (!(listed instanceof Failure)) {
                     result = listed;
                  }
               }
            }
            contents.setValue(result);
            return Unit.INSTANCE;
         }
         case 3: {
            ResultKt.throwOnFailure(resumeValue);
            String value = (String) ((MutableState) this.subject).getValue();
            if (value != null) {
               StateList history = (StateList) this.extra;
               PlayerViewModel viewModel = (PlayerViewModel) this.argument;
               // keep at most 8 entries
               if (history.size() >= 8) {
                  // Removing index 0 drops the oldest value; with 8 entries, the first is removed
                  // and the new value becomes the eighth.
                  history.remove(0);
               }
               history.add(value);
               // After the value is recorded, the status message is cleared.
               viewModel.statusMessage.setValue(null);
            }
            return Unit.INSTANCE;
         }
         case 4: {
            MutableState index = (MutableState) this.subject;
            ResultKt.throwOnFailure(resumeValue);
            List items = (List) this.argument;
            if (!items.isEmpty()) {
               int size = items.size();
               int position = ((Number) index.getValue()).intValue();
               // Bounds check before the callback: with 3 items, a position of 3 or -1 is skipped.
               if (position >= 0 && position < size) {
                  ((Callback) this.extra).invoke(items.get(((Number) index.getValue()).intValue()));
               }
            }
            return Unit.INSTANCE;
         }
         case 5: {
            PlayerViewModel viewModel = (PlayerViewModel) this.argument;
            ResultKt.throwOnFailure(resumeValue);
            ObjectHolder holder = (ObjectHolder) this.subject;
            NeteaseResult outcome = (NeteaseResult) holder.value;
            Object data;
            if (outcome.success && (data = outcome.data) != null) {
               List sorted = CollectionsKt.sortedWith(((SearchSongsResult) data).getSongs(), new ResultComparator((FavoriteType) this.extra, 1));
               viewModel.searchResults.set(null, sorted);
               // More results count as available when 30 or more songs came back: 30 gives true,
               // 29 gives false.
               Boolean hasMore = ((SearchSongsResult) ((NeteaseResult) holder.value).data).getSongs().size() >= 30;
               viewModel.hasMoreFlow.set(null, hasMore);
            } else {
               String error = outcome.errorMessage;
               // A null error message is replaced with a fixed fallback text, and more results are
               // marked unavailable.
               viewModel.searchError.set(null, error == null ? "搜索失败" : error);
               viewModel.hasMoreFlow.set(null, Boolean.FALSE);
            }
            // The searching flag is cleared on both paths.
            viewModel.isSearching.set(null, Boolean.FALSE);
            return Unit.INSTANCE;
         }
         case 6: {
            PlayerViewModel viewModel = (PlayerViewModel) this.argument;
            MutableStateFlow message = viewModel.statusMessage;
            ResultKt.throwOnFailure(resumeValue);
            LoadResult result = (LoadResult) this.subject;
            // On success a fixed status text is posted. On failure the source named by extra is
            // marked unavailable and the failure message is appended. Any other result leaves the
            // status untouched.
            if (result instanceof LoadSuccess) {
               message.set(null, "播放源加载成功");
            } else if (result instanceof LoadFailure) {
               viewModel.searchService.jsSourceManager.setSourceAvailable((String) this.extra, false);
               message.set(null, "播放源加载失败: ".concat(((LoadFailure) result).message));
            }
            return Unit.INSTANCE;
         }
         default: {
            ResultKt.throwOnFailure(resumeValue);
            Context context = (Context) this.subject;
            String key = (String) this.argument;
            byte[] bytes = (byte[]) this.extra;
            try {
               // Cached images live under a remote_images folder in the app cache directory, which
               // is created if missing.
               File cacheDir = new File(context.getCacheDir(), "remote_images");
               if (!cacheDir.exists()) {
                  cacheDir.mkdirs();
               }
               // Evict half of the cached images once the cache holds more than 600 files
               File[] files = cacheDir.listFiles();
               // The directory is listed three times. The count to delete comes from the last
               // listing, so 601 files deletes the first 300 in the comparator's order.
               if ((files != null ? files.length : 0) > 600) {
                  File[] current = cacheDir.listFiles();
                  if (current != null) {
                     List sortedFiles = ArraysKt.sortedWith(current, new SortComparator(10));
                     File[] latest = cacheDir.listFiles();
                     Iterator iterator = CollectionsKt.take(sortedFiles, latest.length / 2).iterator();
                     while (iterator.hasNext()) {
                        ((File) iterator.next()).delete();
                     }
                  }
               }
               // The file name comes from FileNames.hashedName(key), and FileOutputStream
               // truncates any existing file of that name.
               File target = new File(cacheDir, FileNames.hashedName(key));
               FileOutputStream stream = new FileOutputStream(target);
               try {
                  stream.write(bytes);
               } catch (Throwable e) {
                  // A failed write closes the stream and rethrows, and the outer catch then
                  // swallows the error.
                  CloseableKt.closeFinally(stream, e);
                  throw e;
               }
               stream.close();
            } catch (Exception e) {
               // caching is best effort
            }
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Kind 1 leaves subject unset; create fills it with the value passed to invoke.
    */
   public SuspendWorker(PendingWork work, WorkRunner runner, Continuation continuation) {
      super(2, continuation);
      this.kind = 1;
      this.argument = work;
      this.extra = runner;
   }

   /**
    * kind selects the block. Arguments map to subject, argument, extra.
    */
   public SuspendWorker(Object first, Object second, Object third, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.subject = first;
      this.argument = second;
      this.extra = third;
   }

   /**
    * Kind 4 maps items to argument, the callback to extra and the index state to subject.
    */
   public SuspendWorker(List items, Callback callback, MutableState index, Continuation continuation) {
      super(2, continuation);
      this.kind = 4;
      this.argument = items;
      this.extra = callback;
      this.subject = index;
   }
}
