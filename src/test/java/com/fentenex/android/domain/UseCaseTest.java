/*
 * Tests UseCase with two TestSchedulers, one as executor and one as the UI scheduler, so each
 * stage runs only when its own scheduler is triggered. The anonymous subclass emits a single
 * string. Each test subscribes a CallbackWrapper that collects successes in a list, and the list's
 * size shows whether and when a result was delivered.
 */
package com.fentenex.android.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.domain.usecase.UseCase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.TestScheduler;

/** UseCase, which every screen's server call runs through: scheduling, disposal and reuse. */
public class UseCaseTest {

    private final TestScheduler executor = new TestScheduler();
    private final TestScheduler ui = new TestScheduler();
    private final UseCase<String> useCase = new UseCase<String>(executor, ui) {
        @Override
        protected Observable<String> buildObservableUseCase() {
            return Observable.just("done");
        }
    };

    /**
     * Each success is appended to the given list, so its size counts deliveries.
     */
    private CallbackWrapper<String> into(List<String> results) {
        return new CallbackWrapper<String>(null) {
            @Override
            protected void onSuccess(String data) {
                results.add(data);
            }
        };
    }

    @Test
    public void worksOnTheExecutorAndDeliversOnTheUiScheduler() {
        List<String> results = new ArrayList<>();
        useCase.execute(into(results));
        executor.triggerActions();
        assertTrue("nothing reaches the view before the ui scheduler runs", results.isEmpty());
        ui.triggerActions();
        assertEquals(1, results.size());
    }

    @Test
    public void disposeDropsPendingResultsAndLeavesTheUseCaseReusable() {
        List<String> dropped = new ArrayList<>();
        useCase.execute(into(dropped));
        executor.triggerActions();
        // Disposing between the two triggers drops the result the executor already produced but
        // the UI scheduler has not yet handed on.
        useCase.dispose();
        ui.triggerActions();
        assertTrue(dropped.isEmpty());

        // The second run shows that dispose leaves the use case able to run again: exactly one
        // result arrives.
        List<String> later = new ArrayList<>();
        useCase.execute(into(later));
        executor.triggerActions();
        ui.triggerActions();
        assertEquals(1, later.size());
    }
}
