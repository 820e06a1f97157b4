/*
 * Stand-in for firebase-jobdispatcher's JobParameters (see JobService): the job handed to
 * onStartJob. The app reads nothing from it.
 */
package com.firebase.jobdispatcher;

public class JobParameters {
}
