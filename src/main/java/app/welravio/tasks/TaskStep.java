/*
 * Declares the single-method step contract and ready-made dispatchers whose kinds select each
 * step.
 */
package app.welravio.tasks;

import app.network.DialogCallbacks;

public interface TaskStep {

    DialogCallbacks SHARED_CONFIG = new DialogCallbacks(29);

    /**
     * Kinds 0 to 3 make runStep add the listener, remove it, start, or stop.
     */
    TagTaskDispatcher FIRST_STEP = new TagTaskDispatcher( 0);
    TagTaskDispatcher SECOND_STEP = new TagTaskDispatcher( 1);
    TagTaskDispatcher THIRD_STEP = new TagTaskDispatcher( 2);
    TagTaskDispatcher FOURTH_STEP = new TagTaskDispatcher( 3);

    void runStep(DataStoreValue certificate, DatePickerListener deviceSync, boolean fullSync);
}
