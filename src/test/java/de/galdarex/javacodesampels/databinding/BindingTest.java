/*
 * Checks three binding rules on views inflated outside any activity. bind rejects a view from
 * another layout by its root tag; setVariable accepts only the binding's own variable id; and
 * setting one variable of the topic binding leaves the views of its other variable as they were.
 * executePendingBindings is called before each read, since setters only schedule the rebind.
 */
package de.galdarex.javacodesampels.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.galdarex.javacodesampels.R;
import de.galdarex.javacodesampels.entities.Array;
import de.galdarex.javacodesampels.entities.DataType;
import de.galdarex.javacodesampels.entities.Topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * The rules of the binding classes that the list rows rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    LayoutInflater inflater;

    @Before
    public void setUp() {
        inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    }

    @Test
    public void bindRejectsAViewOfAnotherLayout() {
        View view = inflater.inflate(R.layout.list_item_topic, null, false);
        RuntimeException e = assertThrows(RuntimeException.class, () -> ListItemArrayBinding.bind(view));
        // The message carries the rejected view's tag, here the topic layout's.
        assertEquals("view tag isn't correct on view:layout/list_item_topic_0", e.getMessage());
        assertThrows(RuntimeException.class, () -> ListItemConditionsBinding.bind(view));
        assertThrows(RuntimeException.class, () -> ListItemLoopsBinding.bind(view));
        assertThrows(RuntimeException.class, () -> ListItemDataTypeBinding.bind(view));
        assertThrows(RuntimeException.class, () -> ListItemModifierBinding.bind(view));
        assertThrows(RuntimeException.class, () -> ListItemOperatorBinding.bind(view));
        // The check works in the other direction too: the topic binding refuses an array row.
        assertThrows(RuntimeException.class, () -> ListItemTopicBinding.bind(inflater.inflate(R.layout.list_item_array, null, false)));
    }

    @Test
    public void setVariableTakesOnlyItsOwnId() {
        ListItemDataTypeBinding binding = ListItemDataTypeBinding.inflate(inflater);
        DataType type = new DataType("int", "32 bit", "2<sup>31</sup>", "int i = 1;");

        // Ids 1 and 2 are the array and condition ids, not the data type's 8. Both calls return
        // false and store nothing, so the first bind writes empty text.
        assertFalse(binding.setVariable(1, new Array("a", "b", "c")));
        assertFalse(binding.setVariable(2, type));
        binding.executePendingBindings();
        assertNull(binding.getType());
        assertEquals("", binding.headline.getText().toString());

        assertTrue(binding.setVariable(8, type));
        binding.executePendingBindings();
        assertSame(type, binding.getType());
        assertEquals("int", binding.headline.getText().toString());
        assertEquals("32 bit", binding.description.getText().toString());
        // The range goes through HTML, so the sup tag is dropped from the text and 2 and 31 end up
        // side by side.
        assertEquals("231", binding.range.getText().toString());
        assertEquals("int i = 1;", binding.sample.getText().toString());
    }

    @Test
    public void setImageAloneLeavesTheTopicText() {
        ListItemTopicBinding binding = ListItemTopicBinding.inflate(inflater, null, false);
        Topic topic = new Topic("Types", R.drawable.type_icon);
        binding.setTopic(topic);
        binding.executePendingBindings();
        assertEquals("Types", binding.topic.getText().toString());

        // The topic is edited but not set again, and only variable 3 is set. The test expects the
        // new image while the text keeps the old headline.
        topic.setHeadline("Changed");
        ColorDrawable image = new ColorDrawable(0xFF00FF00);
        assertTrue(binding.setVariable(3, image));
        binding.executePendingBindings();
        assertSame(image, binding.image.getDrawable());
        assertEquals("Types", binding.topic.getText().toString());
    }
}
