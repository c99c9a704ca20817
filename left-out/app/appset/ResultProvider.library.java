/*
 * Lets an implementer hand back one A3.s_2 result on request.
 */
package app.appset;

import A3.s_2;

public interface ResultProvider {
    s_2 getResult();
}
