/*
 * Holds six int ids that the constructor sets once and that getters only read. No method changes
 * them, so one instance can be kept for the whole screen.
 */
package com.elrador.generalknowledge.samanayadanima;

/**
 * One entry of a quiz screen's question bank: the string resource ids of the question, its four
 * answers and the right answer. The right answer's text equals one of the four answers' texts.
 */
public class Results {
    private int mQuestionID;
    private int mAns1ID;
    private int mAns2ID;
    private int mAns3ID;
    private int mAns4ID;
    /**
     * Like the others, this is an id, not a position from 1 to 4 among the answers.
     */
    private int mResult;

    /**
     * All six parameters are ints, in the order question, answers 1 to 4, then result. A swapped
     * pair still compiles, so the order has to be checked by eye.
     */
    public Results(int questionID, int ans1ID, int ans2ID, int ans3ID, int ans4ID, int result) {
        this.mQuestionID = questionID;
        this.mAns1ID = ans1ID;
        this.mAns2ID = ans2ID;
        this.mAns3ID = ans3ID;
        this.mAns4ID = ans4ID;
        this.mResult = result;
    }

    public int getmQuestionID() {
        return this.mQuestionID;
    }

    public int getmAns1ID() {
        return this.mAns1ID;
    }

    public int getmAns2ID() {
        return this.mAns2ID;
    }

    public int getmAns3ID() {
        return this.mAns3ID;
    }

    public int getMans4ID() {
        return this.mAns4ID;
    }

    public int getmResult() {
        return this.mResult;
    }
}
