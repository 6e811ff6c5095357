package com.sytenia.plant

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.sytenia.plant.databinding.DialogAddPlantBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import java.lang.reflect.Modifier

class BindingTableTest : AppTest() {

    private val inflater get() = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))

    /** R, the linked resources and the binding runtime meet: a bound view shows its app string. */
    @Test
    fun bindingCarriesAppString() {
        val binding = DialogAddPlantBinding.inflate(inflater)
        assertEquals(app.getString(R.string.add_plant), binding.tvTitle.text.toString())
    }

    /** Every layout of the mapper's table inflates and binds, each view field of its Binding set. */
    @Test
    fun everyTableLayoutBinds() {
        val mapper = DataBinderMapperImpl()
        val table = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        assertEquals(97, table.size)
        for (f in table) {
            val id = f.getInt(null)
            val binding = mapper.getDataBinder(null, inflater.inflate(id, null, false), id)
            assertNotNull(f.name, binding)
            for (field in binding.javaClass.superclass.declaredFields) {
                if (Modifier.isPublic(field.modifiers) && !Modifier.isStatic(field.modifiers))
                    assertNotNull("${f.name}.${field.name}", field.get(binding))
            }
        }
    }
}
