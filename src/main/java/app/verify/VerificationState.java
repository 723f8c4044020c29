package app.verify;

/** The code a member entered for verification and the state of the flow. */
public final class VerificationState {

    /** Flag set while no code is held, so a new one must be requested. */
    public static final int FLAG_NEEDS_CODE = 3;

    public String code;
    public final StateMachine state = new StateMachine();

    /** Starts the flow over: every flag is cleared and a new code is needed. */
    public static void reset(StateMachine stateMachine) {
        stateMachine.clear();
        stateMachine.setFlag(FLAG_NEEDS_CODE);
    }
}
