// Left out of the build: play-services-auth internals inlined into app.drive.SignInResultHandler:
// GoogleSignIn.getSignedInAccountFromIntent(intent) (the sign-in result read from the intent's
// "googleSignInStatus" / "googleSignInAccount" extras, turned into a Task) under renamed names.
// The app's part stays in src/main/java/app/drive/SignInResultHandler.java, which calls the public
// GoogleSignIn.getSignedInAccountFromIntent.
import auth.SignInResult;
import runner.RunnerLogger;
import service.ServiceLogs;
import status.StatusMapper;
import tasks.PendingTask;
import taskutils.TaskFactory;
        RunnerLogger logger = ServiceLogs.logger;
        Status internalError = Status.RESULT_INTERNAL_ERROR;
        Intent signInIntent = this.signInIntent;
        SignInResult signInResult;
        // A missing intent counts as an internal error; a missing account keeps the intent's
        // status, or internal error when the intent has none.
        if (signInIntent == null) {
            signInResult = new SignInResult(null, internalError);
        } else {
            // Either extra may be absent, and getParcelableExtra then gives null. The checks below
            // handle both cases.
            Status status = (Status) signInIntent.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount signedInAccount = (GoogleSignInAccount) signInIntent.getParcelableExtra("googleSignInAccount");
            if (signedInAccount == null) {
                signInResult = new SignInResult(null, status != null ? status : internalError);
            } else {
                // When an account is present, the intent's stored status is ignored and the result
                // reports success.
                signInResult = new SignInResult(signedInAccount, Status.RESULT_SUCCESS);
            }
        }
        Status resultStatus = signInResult.status;
        GoogleSignInAccount resultAccount;
        PendingTask success;
        // Even a success status without an account becomes a failed task, so getResult below
        // throws.
        if (resultStatus.isSuccess() && (resultAccount = signInResult.account) != null) {
            success = TaskFactory.forResult(resultAccount);
        } else {
            // Every failure status, including the substituted internal error, becomes the task's
            // exception, so callers read the reason from the failed task.
            success = TaskFactory.forException(StatusMapper.toException(resultStatus));
        }
