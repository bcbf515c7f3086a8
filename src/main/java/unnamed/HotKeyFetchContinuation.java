/*
 * Kotlin coroutine frame for BrowseDataService.fetchQqHotKeyOnce. On resume it stores the result
 * and calls that method again, passing itself.
 */
package unnamed;

import com.cyvirix.tv.data.source.BrowseDataService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HotKeyFetchContinuation extends ContinuationImpl {
  public HotKeyFetchContinuation(BrowseDataService browseDataService, Continuation continuation) {
    super(continuation);
    this.dataService = browseDataService;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of label marks this as a resumption rather than a new call.
    this.label |= Integer.MIN_VALUE;
    return this.dataService.fetchQqHotKeyOnce(this);
  }

  public final BrowseDataService dataService;
  public Object result;
  public int label;
}
