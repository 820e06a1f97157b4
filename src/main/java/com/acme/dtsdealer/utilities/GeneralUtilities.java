/*
 * Null-or-empty checks for strings, character sequences, collections, arrays and maps; every
 * overload treats null as empty and otherwise asks the value itself.
 */
package com.acme.dtsdealer.utilities;

import java.util.Collection;
import java.util.Map;

public class GeneralUtilities {
    public static boolean IsNullOrWhitespace(String st){
        boolean retVal = true;

        if(st != null){
            // Trimming makes strings of only spaces or control characters count as empty.
            st = st.trim();
            retVal = st.equals("");
        }

        return retVal;
    }

    public static boolean IsNullOrWhitespace(CharSequence charSequence){
        boolean retVal = true;

        if(charSequence != null){
            // Goes through toString so that the same trimming rule applies.
            retVal = IsNullOrWhitespace(charSequence.toString());
        }

        return retVal;
    }

    public static boolean IsNullOrEmpty(Collection collection){
        boolean retVal = true;

        if(collection != null){
            retVal = collection.isEmpty();
        }

        return retVal;
    }

    public static <TObject> boolean IsNullOrEmpty(TObject[] array){
        boolean retVal = true;

        if(array != null){
            retVal = array.length == 0;
        }

        return retVal;
    }

    public static boolean IsNullOrEmpty(Map map){
        boolean retVal = true;

        if(map != null){
            retVal = map.isEmpty();
        }

        return retVal;
    }
}
