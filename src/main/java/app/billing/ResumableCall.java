/*
 * Holds the suspended state of SubscriptionPresenter.awaitConnection: each resume stores the
 * incoming value, sets the top bit of resultFlags and re-enters that method with this same frame.
 */
package app.billing;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public int state;
    public Object result;
    public int resultFlags;

    public final SubscriptionPresenter presenter;

    public ResumableCall(SubscriptionPresenter subscriptionPresenter, Continuation continuation) {
        super(continuation);
        this.presenter = subscriptionPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return SubscriptionPresenter.awaitConnection(this.presenter, this);
    }
}
